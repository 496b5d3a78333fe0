/*
 * Formats a hint pattern with its arguments through MessageFormat and sets it on the given edit
 * text. It then returns the fragment's binding so the caller can chain further view work.
 */
package app.trade;

import com.milarex.exchange.ui.trade.profetional.ProfessionalTradeFragment;
import com.milarex.exchange.ui.widget.editTexts.milarexTradeEditText.MilarexTradeEditText;

import java.text.MessageFormat;

import com.milarex.exchange.databinding.FragmentProfessionalTradeBinding;

public final class HintFormatter {

    public static FragmentProfessionalTradeBinding applyHint(String hintPattern, Object[] hintArgs, MilarexTradeEditText editText, ProfessionalTradeFragment fragment) {
        editText.setHint(MessageFormat.format(hintPattern, hintArgs));
        return fragment.getBinding();
    }
}
