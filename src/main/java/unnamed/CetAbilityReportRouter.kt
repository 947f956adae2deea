/*
 * Route handler for either ability-report path pattern. It opens CetAbilityReportActivity with
 * every incoming route extra plus an isAbility flag set to true, then returns true so the route
 * counts as handled.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.vallenix.android.module.yingyu.english.exercise.ability.CetAbilityReportActivity
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route

@Route(
    value = [
        "/{tiCourse}/ability/exercise/report/{abilityId}/{exerciseId}",
        "/{tiCourse}/ability/new/exercise/report"
    ],
    priority = 1
)
class CetAbilityReportRouter constructor() : ActionInterceptor {

    @RequestParam
    private var jamId: Long = 0

    override fun dispatchWithExtras(
        context: Context,
        launcher: RouteLauncher,
        page: ApiRequest,
        bundle: Bundle,
        callback: RouterCallback?
    ): Boolean {
        val intent = Intent(context, CetAbilityReportActivity::class.java)
        // Extras are copied before isAbility is set, so the flag overrides any same-named key that
        // came in the bundle.
        intent.putExtras(bundle)
        intent.putExtra("isAbility", true)
        // Passes on the page's request code and its callback turned into a bundle, or null when
        // the page has no callback.
        launcher.launch(intent, page.requestCode, page.callback?.toBundle())
        return true
    }
}
