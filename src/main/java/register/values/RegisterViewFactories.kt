package register.values

import android.content.Context
import app.ui.components2.LargeButton

// The sign-up form names this Java function class as a value (SingleActionView(context, ReferralViewFactory)).
// The property gives the class's function with its real types, run by the shared instance.

private typealias SubmitButtonFactory = register.ReferralViewFactory

val ReferralViewFactory: (Context) -> LargeButton = { SubmitButtonFactory.INSTANCE.invoke(it) as LargeButton }
