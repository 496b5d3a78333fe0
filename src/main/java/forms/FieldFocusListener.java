/*
 * One focus listener serves five owners, and the constructor used decides which: kind 0 is
 * BaseSetNewPasswordFragment, 1 SetNewPasswordFragment, 2 RegisterFragment, 3
 * MilarexConvertEditText and 4 MilarexTradeEditText. target holds the owner as an Object, and
 * onFocusChange casts it back according to kind. The three password cases show the text pattern
 * validator view on focus and remove it from layout on blur. The convert field swaps the
 * background of its binding root, and the trade field switches between its selected and unselected
 * states.
 */
package forms;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.milarex.exchange.R;
import com.milarex.exchange.base.BaseViewBindingViewModelFragment;
import com.milarex.exchange.base.ui.setNewPassword.BaseSetNewPasswordFragment;
import com.milarex.exchange.databinding.FragmentRegisterBinding;
import com.milarex.exchange.databinding.FragmentSetNewPasswordBinding;
import com.milarex.exchange.ui.login.fogetPassword.setNewPassword.SetNewPasswordFragment;
import com.milarex.exchange.ui.login.register.RegisterFragment;
import com.milarex.exchange.ui.widget.editTexts.milarexConvertEditText.MilarexConvertEditText;
import com.milarex.exchange.ui.widget.editTexts.milarexTradeEditText.MilarexTradeEditText;
import com.milarex.exchange.ui.widget.milarexTextPatternValidatorView.MilarexTextPatternValidatorView;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ViewHelpersKt;

public final class FieldFocusListener implements View.OnFocusChangeListener {
    /**
     * Fixed per instance by the constructor; 0 to 3 pick explicit cases, and any other value, 4 as
     * constructed, goes to the default branch.
     */
    public final int kind;
    /**
     * Stored as Object so that one field can hold any owner; the cast in onFocusChange relies on
     * kind matching the type stored here.
     */
    public final Object target;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // z is true when the view gains focus and false when it loses it.
        switch (this.kind) {
            case 0: {
                BaseViewBindingViewModelFragment baseSetNewPasswordFragment = (BaseSetNewPasswordFragment) this.target;
                int i2 = BaseSetNewPasswordFragment.defaultInt;
                // Throws if target is null, before any binding is read.
                Intrinsics.checkNotNullParameter(baseSetNewPasswordFragment, "this$0");
                if (z) {
                    // getBinding's result is cast to FragmentSetNewPasswordBinding, so this
                    // owner's binding must be of that type.
                    MilarexTextPatternValidatorView milarexTextPatternValidatorView = ((FragmentSetNewPasswordBinding) baseSetNewPasswordFragment.getBinding()).textPatternValidator;
                    // Throws, with that message, if the binding field is null.
                    Intrinsics.checkNotNullExpressionValue(milarexTextPatternValidatorView, "binding.exampleTextPatternValidatorView");
                    ViewHelpersKt.makeVisible(milarexTextPatternValidatorView);
                    return;
                }
                // On blur the same binding field is read again and hidden.
                MilarexTextPatternValidatorView milarexTextPatternValidatorView2 = ((FragmentSetNewPasswordBinding) baseSetNewPasswordFragment.getBinding()).textPatternValidator;
                Intrinsics.checkNotNullExpressionValue(milarexTextPatternValidatorView2, "binding.exampleTextPatternValidatorView");
                // GONE, so the hidden hints give up their space instead of leaving a
                // gap.
                milarexTextPatternValidatorView2.setVisibility(View.GONE);
                return;
            }
            case 1: {
                // Same show and hide behaviour as case 0, for a SetNewPasswordFragment target
                // whose binding is also a FragmentSetNewPasswordBinding.
                BaseViewBindingViewModelFragment setNewPasswordFragment = (SetNewPasswordFragment) this.target;
                SetNewPasswordFragment.Companion companion = SetNewPasswordFragment.Companion;
                Intrinsics.checkNotNullParameter(setNewPasswordFragment, "this$0");
                if (z) {
                    MilarexTextPatternValidatorView milarexTextPatternValidatorView3 = ((FragmentSetNewPasswordBinding) setNewPasswordFragment.getBinding()).textPatternValidator;
                    Intrinsics.checkNotNullExpressionValue(milarexTextPatternValidatorView3, "binding.exampleTextPatternValidatorView");
                    ViewHelpersKt.makeVisible(milarexTextPatternValidatorView3);
                    return;
                }
                MilarexTextPatternValidatorView milarexTextPatternValidatorView4 = ((FragmentSetNewPasswordBinding) setNewPasswordFragment.getBinding()).textPatternValidator;
                Intrinsics.checkNotNullExpressionValue(milarexTextPatternValidatorView4, "binding.exampleTextPatternValidatorView");
                milarexTextPatternValidatorView4.setVisibility(View.GONE);
                return;
            }
            case 2: {
                // Register form: its binding is cast to FragmentRegisterBinding instead.
                BaseViewBindingViewModelFragment registerFragment = (RegisterFragment) this.target;
                RegisterFragment.Companion companion2 = RegisterFragment.Companion;
                Intrinsics.checkNotNullParameter(registerFragment, "this$0");
                if (z) {
                    // The register layout names its hint view differently, so this case reads
                    // milarexTextPatternValidatorView.
                    MilarexTextPatternValidatorView milarexTextPatternValidatorView5 = ((FragmentRegisterBinding) registerFragment.getBinding()).milarexTextPatternValidatorView;
                    Intrinsics.checkNotNullExpressionValue(milarexTextPatternValidatorView5, "binding.exampleTextPatternValidatorView");
                    ViewHelpersKt.makeVisible(milarexTextPatternValidatorView5);
                    return;
                }
                MilarexTextPatternValidatorView milarexTextPatternValidatorView6 = ((FragmentRegisterBinding) registerFragment.getBinding()).milarexTextPatternValidatorView;
                Intrinsics.checkNotNullExpressionValue(milarexTextPatternValidatorView6, "binding.exampleTextPatternValidatorView");
                milarexTextPatternValidatorView6.setVisibility(View.GONE);
                return;
            }
            case 3: {
                MilarexConvertEditText milarexConvertEditText = (MilarexConvertEditText) this.target;
                Intrinsics.checkNotNullParameter(milarexConvertEditText, "this$0");
                if (z) {
                    // Focus puts bg_rounded_primary_with_background_8 on the whole root of the
                    // field's binding, and blur puts back bg_rounded_outline_gray_8. Each drawable
                    // is loaded again from the root's own context on every change.
                    ViewGroup viewGroup = milarexConvertEditText.binding.getRoot();
                    Context context = viewGroup.getContext();
                    viewGroup.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rounded_primary_with_background_8));
                    return;
                }
                ViewGroup viewGroup2 = milarexConvertEditText.binding.getRoot();
                Context context2 = viewGroup2.getContext();
                viewGroup2.setBackground(ContextCompat.getDrawable(context2, R.drawable.bg_rounded_outline_gray_8));
                return;
            }
            default: {
                // Any kind outside 0 to 3 lands here, so its target must be a
                // MilarexTradeEditText.
                MilarexTradeEditText milarexTradeEditText = (MilarexTradeEditText) this.target;
                int i4 = MilarexTradeEditText.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(milarexTradeEditText, "this$0");
                if (z) {
                    milarexTradeEditText.showSelectedState();
                } else {
                    milarexTradeEditText.showUnselectedState();
                }
                return;
            }
        }
    }

    /**
     * Each constructor pairs kind with its own parameter type, the only pairing that
     * onFocusChange's casts accept.
     */
    public FieldFocusListener(BaseSetNewPasswordFragment baseSetNewPasswordFragment) {
        this.kind = 0;
        this.target = baseSetNewPasswordFragment;
    }

    public FieldFocusListener(SetNewPasswordFragment setNewPasswordFragment) {
        this.kind = 1;
        this.target = setNewPasswordFragment;
    }

    public FieldFocusListener(RegisterFragment registerFragment) {
        this.kind = 2;
        this.target = registerFragment;
    }

    public FieldFocusListener(MilarexConvertEditText milarexConvertEditText) {
        this.kind = 3;
        this.target = milarexConvertEditText;
    }

    public FieldFocusListener(MilarexTradeEditText milarexTradeEditText) {
        this.kind = 4;
        this.target = milarexTradeEditText;
    }
}
