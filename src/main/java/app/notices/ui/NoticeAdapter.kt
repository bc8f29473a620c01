/*
 * Exposes the notices activity publicly, so click actions can reach it through the adapter.
 */
package app.notices.ui

import jp.co.pridavia.okuru.ui.personalnotices.PersonalNoticesActivity

class NoticeAdapter(val activity: PersonalNoticesActivity) : PersonalNoticesActivity.PersonalNoticesAdapter(activity)
