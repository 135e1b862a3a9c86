/*
 * Forwards a non-null API result to handleResult together with the newsletter view model's
 * newsletterFlow, as an invokable collector.
 */
package newsletter

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.newsletter.NewsletterViewModel

class NewsletterCollectResult(private val viewModel: NewsletterViewModel) {
    suspend operator fun invoke(it: ApiResult<*>) {
        viewModel.handleResult(viewModel.newsletterFlow, it)
    }
}
