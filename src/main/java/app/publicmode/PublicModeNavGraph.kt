package app.publicmode

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import au.com.dortelio.R
import au.com.dortelio.ui.parentsignchildrenin.MibeNoChildFragment
import au.com.dortelio.ui.publicmode.PublicModeHomeFragment
import au.com.dortelio.ui.publicmode.VisitorSignInFragment
import au.com.dortelio.ui.publicmode.VisitorSignOuFragment

/**
 * The navigation graphs of the public-mode and parent sign-in screens, built in code (this
 * build's resource tool links no navigation resources): the start screen plus the visitor and
 * parent sign-in screens the actions lead to.
 */
object PublicModeNavGraph {

    /** Public mode: the home tiles, then visitor sign in/out and parent sign-in by action. */
    @JvmStatic
    fun attach(controller: NavController) {
        if (controller.currentDestination != null) return
        val home = View.generateViewId()
        val signIn = View.generateViewId()
        val signOut = View.generateViewId()
        val parentSign = View.generateViewId()
        controller.graph = controller.createGraph(startDestination = home) {
            fragment<PublicModeHomeFragment>(home)
            fragment<VisitorSignInFragment>(signIn)
            fragment<VisitorSignOuFragment>(signOut)
            fragment<MibeNoChildFragment>(parentSign)
            action(R.id.action_visitor_sign_in) { destinationId = signIn }
            action(R.id.action_visitor_sign_out) { destinationId = signOut }
            action(R.id.action_parent_sign_child) { destinationId = parentSign }
        }
    }

    /** Parent sign-in: the children's sign-in screen alone. */
    @JvmStatic
    fun attachParentSignIn(controller: NavController) {
        if (controller.currentDestination != null) return
        val parentSign = View.generateViewId()
        controller.graph = controller.createGraph(startDestination = parentSign) {
            fragment<MibeNoChildFragment>(parentSign)
        }
    }
}
