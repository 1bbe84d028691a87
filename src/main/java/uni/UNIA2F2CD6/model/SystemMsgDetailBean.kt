package uni.UNIA2F2CD6.model

/**
 * A message's detail is the same record as a row of the message list.
 */
typealias SystemMsgDetailBean = SystemMessageBean.Message
