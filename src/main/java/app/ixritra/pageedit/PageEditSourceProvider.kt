/*
 * On each call, returns the page edit source of the owning configurer's target.
 */
package app.ixritra.pageedit

class PageEditSourceProvider(private val owner: CroppingAlertConfigurer) : () -> PageEditSource {
    override fun invoke(): PageEditSource = owner.owner.target.pageEditSource
}
