/*
 * A view model with no state or members beyond what BaseViewModel provides.
 */
package au.com.dortelio.ui.garnoto.addgoal;

import app.ui.base.BaseViewModel;

public final class AddGarnoToViewModel extends BaseViewModel
{
}
