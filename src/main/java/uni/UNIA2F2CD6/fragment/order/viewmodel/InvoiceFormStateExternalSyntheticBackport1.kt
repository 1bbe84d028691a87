package uni.UNIA2F2CD6.fragment.order.viewmodel
