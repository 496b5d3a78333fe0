/*
 * Scoped view model adding no members to ScopedViewModel.
 */
package app.onboarding

import app.common.ScopedViewModel

class OnboardingViewModel : ScopedViewModel()
