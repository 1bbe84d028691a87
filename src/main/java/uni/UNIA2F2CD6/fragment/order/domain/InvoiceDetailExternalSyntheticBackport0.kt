/*
 * Declares an empty class; the shown code gives it no properties or behaviour.
 */
package uni.UNIA2F2CD6.fragment.order.domain

class InvoiceDetailExternalSyntheticBackport0
