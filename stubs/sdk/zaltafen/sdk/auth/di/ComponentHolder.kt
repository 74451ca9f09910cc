// Stand-in for the bank-login SDK's DI holder (not served by any registry); written from its uses in
// zaltafen.sdk.auth.*, which only touch it so that it gets initialized.
package zaltafen.sdk.auth.di

/** Holder of the SDK's components; touching it initializes it. */
internal object ComponentHolder
