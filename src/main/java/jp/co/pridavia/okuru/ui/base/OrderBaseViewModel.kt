/*
 * Abstract subtype of BaseViewModel that declares no members of its own.
 */
package jp.co.pridavia.okuru.ui.base

abstract class OrderBaseViewModel: BaseViewModel()
