/*
 * Shows address entries in a recycler list as either a selection row or a management row, chosen
 * by view type. The host registers callbacks through the setters. Each holder's setData casts the
 * bound item to AddressListBean, fills the views, and wires click listeners. Every click is first
 * reported to Tracker and then passed to the matching callback with the model captured at bind
 * time. Callbacks are read at click time, so a setter called after binding still takes effect.
 */
package uni.UNIA2F2CD6.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bytedance.applog.tracker.Tracker

import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseRecycleAdapter
import uni.UNIA2F2CD6.databinding.ItemAddressListBinding
import uni.UNIA2F2CD6.databinding.ItemAddressManageBinding
import uni.UNIA2F2CD6.databinding.ItemEmptyBinding
import uni.UNIA2F2CD6.model.AddressListBean
import uni.UNIA2F2CD6.model.ItemModel
import uni.UNIA2F2CD6.visible
import uni.UNIA2F2CD6.gone

class AddressListAdapter(mContext: Context) : BaseRecycleAdapter<ItemModel>(mContext) {

    /**
     * Set-default callback. It is invoked only from management rows, and only when the bound
     * address is not already the default.
     */
    private var onSetDefaultAddressListener: ((AddressListBean) -> Unit)? = null

    fun setOnSetDefaultAddressListener(onSetDefaultAddressListener: (AddressListBean) -> Unit) {
        this.onSetDefaultAddressListener = onSetDefaultAddressListener
    }

    /**
     * 删除地址回调
     */
    private var onDeleteAddressListener: ((AddressListBean) -> Unit)? = null

    fun setOnDeleteAddressListener(onDeleteAddressListener: (AddressListBean) -> Unit) {
        this.onDeleteAddressListener = onDeleteAddressListener
    }

    /**
     * 编辑地址回调
     */
    private var onEditAddressListener: ((AddressListBean) -> Unit)? = null

    fun setOnEditAddressListener(onEditAddressListener: (AddressListBean) -> Unit) {
        this.onEditAddressListener = onEditAddressListener
    }

    /**
     * 点击收货地址Item回调
     */
    private var onClickAddressItemListener: ((AddressListBean) -> Unit)? = null

    fun setOnClickAddressItemListener(onClickAddressItemListener: (AddressListBean) -> Unit) {
        this.onClickAddressItemListener = onClickAddressItemListener
    }

    /**
     * View type 198 inflates the plain selection row and 199 inflates the management row. Any
     * other value falls back to an empty-item holder.
     */
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            198 -> {
                AddressListHolder(
                    ItemAddressListBinding.inflate(
                        LayoutInflater.from(viewGroup.context),
                        viewGroup,
                        false
                    )
                )
            }

            199 -> {
                AddressManageHolder(
                    ItemAddressManageBinding.inflate(
                        LayoutInflater.from(viewGroup.context),
                        viewGroup,
                        false
                    )
                )
            }

            else -> {
                EmptyViewHolder(
                    ItemEmptyBinding.inflate(
                        LayoutInflater.from(viewGroup.context),
                        viewGroup,
                        false
                    )
                )
            }
        }
    }

    inner class AddressListHolder(val mBinding: ItemAddressListBinding) : BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            // The unchecked cast throws ClassCastException unless items with this view type carry
            // an AddressListBean.
            val model = data as AddressListBean
            mBinding.tvAddressName.text = model.userName
            // The parts are concatenated with no separator, so province "P", city "C", district
            // "D" and street "S" display as "PCDS".
            mBinding.tvAddress.text = "${model.province}${model.city}${model.district}${model.userAddress}"
            mBinding.tvAddressPhone.text = model.phoneNumber
            // Both branches set the badge visibility and the icon. A recycled holder would
            // otherwise keep the default styling from a previously bound address.
            if (model.isDefault) {
                mBinding.tvAddressDefault.visible()
                mBinding.iconAddress.setImageResource(R.drawable.icon_address_default)
            }
            else {
                mBinding.tvAddressDefault.gone()
                mBinding.iconAddress.setImageResource(R.drawable.icon_address_normal)
            }
            // Listeners are reassigned on every bind so that each lambda captures the current
            // model rather than one from an earlier position.
            mBinding.ivAddressUpdate.setOnClickListener {
                Tracker.onClick(it)
                onEditAddressListener?.invoke(model)
            }
            // A tap anywhere on the row reports the address through the item-click callback. The
            // edit icon has its own listener and reports through the edit callback instead.
            mBinding.root.setOnClickListener {
                Tracker.onClick(it)
                onClickAddressItemListener?.invoke(model)
            }
        }
    }

    inner class AddressManageHolder(val mBinding: ItemAddressManageBinding) : BaseViewHolder(mBinding.root) {
        override fun setData(data: Any?, position: Int) {
            super.setData(data, position)
            // This holder relies on the same cast, so management-row items must also be
            // AddressListBean instances.
            val model = data as AddressListBean
            mBinding.tvAddressName.text = model.userName
            mBinding.tvAddress.text = "${model.province}${model.city}${model.district}${model.userAddress}"
            mBinding.tvAddressPhone.text = model.phoneNumber
            // The ivAddressDefault image works as a checkbox: checked for the default address,
            // unchecked otherwise. It is also the tap target for making an address the default.
            if (model.isDefault) {
                mBinding.tvAddressDefault.visible()
                mBinding.iconAddress.setImageResource(R.drawable.icon_address_default)
                mBinding.ivAddressDefault.setImageResource(R.drawable.icon_checked)
            }
            else {
                mBinding.tvAddressDefault.gone()
                mBinding.iconAddress.setImageResource(R.drawable.icon_address_normal)
                mBinding.ivAddressDefault.setImageResource(R.drawable.icon_uncheck)
            }
            // Set-default listeners are attached only when the address is not default and are
            // cleared otherwise, so a recycled holder rebound to the default address never
            // invokes set-default with an earlier model.
            if (!model.isDefault) {
                mBinding.ivAddressDefault.setOnClickListener {
                    Tracker.onClick(it)
                    onSetDefaultAddressListener?.invoke(model)
                }
                mBinding.tvSetDefault.setOnClickListener {
                    Tracker.onClick(it)
                    onSetDefaultAddressListener?.invoke(model)
                }
            }
            else {
                mBinding.ivAddressDefault.setOnClickListener(null)
                mBinding.tvSetDefault.setOnClickListener(null)
            }
            // Delete and edit stay active for every address, including the default one. The host
            // callback decides what happens in that case.
            mBinding.tvDeleteAddress.setOnClickListener {
                Tracker.onClick(it)
                onDeleteAddressListener?.invoke(model)
            }
            mBinding.ivAddressUpdate.setOnClickListener {
                Tracker.onClick(it)
                onEditAddressListener?.invoke(model)
            }
        }
    }

}
