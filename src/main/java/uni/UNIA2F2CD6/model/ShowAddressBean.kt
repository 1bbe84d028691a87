package uni.UNIA2F2CD6.model

/**
 * Whether a project ships a textbook (flag true shows the address block): the same single-flag
 * answer as ProjectAgreeBean.
 */
typealias ShowAddressBean = ProjectAgreeBean
