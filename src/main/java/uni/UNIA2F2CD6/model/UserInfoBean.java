/*
 * Holds a user's profile fields and access token and implements Parcelable so the bean can travel
 * between Android components. writeToParcel writes eleven strings and two ints in a fixed order.
 * The Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package uni.UNIA2F2CD6.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfoBean implements Parcelable {


    /**
     *  身份验证状态 0: 没有身份验证
     *                1: 身份证不一致
     *                2: 通过验证
     */


    public String avatar;
    public String access_token;
    /**
     * A new bean starts with an empty string rather than null, but reading from a Parcel sets it
     * to null if null was written.
     */
    public String userId = "";
    public String phoneNumber;
    public String username;
    public String nickName;
    public String email;
    public String sex;
    public int cardType; //1:身份证 2:港澳证，3:台胞证 ，4 其他
    public int status;
    public String cardId;
    public String realPassword;
    public String fullName;


    public UserInfoBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.avatar);
        dest.writeString(this.access_token);
        dest.writeString(this.userId);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.username);
        dest.writeString(this.nickName);
        dest.writeString(this.email);
        dest.writeString(this.sex);
        // A Parcel stores positions, not field names, so moving these int writes shifts every
        // later string.
        dest.writeInt(this.cardType);
        dest.writeInt(this.status);
        dest.writeString(this.cardId);
        dest.writeString(this.realPassword);
        dest.writeString(this.fullName);
    }

    // Must read in the same order as writeToParcel writes
    protected UserInfoBean(Parcel in) {
        this.avatar = in.readString();
        this.access_token = in.readString();
        this.userId = in.readString();
        this.phoneNumber = in.readString();
        this.username = in.readString();
        this.nickName = in.readString();
        this.email = in.readString();
        this.sex = in.readString();
        this.cardType = in.readInt();
        this.status = in.readInt();
        this.cardId = in.readString();
        this.realPassword = in.readString();
        this.fullName = in.readString();
    }

    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel source) {
            return new UserInfoBean(source);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            // Returns an array of nulls of the requested length for Parcel to fill when reading
            // typed arrays.
            return new UserInfoBean[size];
        }
    };
}
