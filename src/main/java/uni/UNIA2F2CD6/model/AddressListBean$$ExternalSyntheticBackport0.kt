package uni.UNIA2F2CD6.model
