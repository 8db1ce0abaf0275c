/*
 * Rewrites the edit text in place according to the state's format code and then restores the
 * cursor. Codes 1 and 5 group characters with spaces, 3 and 4 format the digits as a number or
 * currency, and 8 to 10 insert separators or decimals. Codes 2, 6, 7 and 11 delegate to
 * formatPhoneNumber with different arguments. Each hand-written branch empties the field and puts
 * the cursor at 0 when nothing is left, and code 0 or any unknown code changes nothing.
 */
package app.ui.inputfield;

import androidx.appcompat.widget.AppCompatEditText;

import app.image3.PhoneNumberFormatter;
import java.math.RoundingMode;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.Locale;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class ReformatTextAction extends Lambda<Unit> implements Function1<InputTextBase.InputState, Unit> {

	@Override
	public final Unit invoke(InputTextBase.InputState state) {
		Intrinsics.checkNotNullParameter(state, "$this$state");
		// Running total of group ends for code 5, starting again at 0 on every call.
		int groupIndex = 0;
		switch (state.formatType.getValue()) {
			case 1: {
				final AppCompatEditText editText = this.inputBase.getEditText();
				Locale defaultLocale = PhoneNumberFormatter.INDONESIA;
				// The cursor and the length before reformatting are handed to restoreSelection
				// after setText.
				int selectionStart = editText.getSelectionStart();
				int selectionEnd = editText.getText().length();
				String text = PhoneNumberFormatter.getTextWithoutSpaces(editText);
				if (text.length() == 0) {
					editText.setText(null);
					editText.setSelection(0);
					break;
				}
				// Groups of four characters separated by a space.
				StringBuilder formatted = new StringBuilder(text);
				// Checks positions 4, 9, 14 and so on: each inserted space shifts later groups by
				// one, so the step is 5. Example: 1234567890123456 becomes 1234 5678 9012 3456,
				// and the loop stops when index reaches the new length, 19.
				for (int index = 4; index < formatted.length(); index += 5) {
					if (formatted.charAt(index) != ' ') {
						formatted.insert(index, " ");
					}
				}

				text = formatted.toString();
				Intrinsics.checkNotNullExpressionValue(text, "formatted.toString()");
				editText.setText(
						text
				);
				PhoneNumberFormatter.restoreSelection(editText, selectionStart, selectionEnd);
				break;
			}
			case 2:
				PhoneNumberFormatter.formatPhoneNumber(
						this.inputBase.getEditText(),
						null,
						false,
						false,
						false,
						15
				);
				break;
			case 3: {
				final AppCompatEditText editText = this.inputBase.getEditText();
				Locale defaultLocale = PhoneNumberFormatter.INDONESIA;
				Locale locale = PhoneNumberFormatter.INDONESIA;

				Intrinsics.checkNotNullParameter(
						locale,
						"locale"
				);

				int selectionStart = editText.getSelectionStart();
				int selectionEnd = editText.getText().length();
				// Only the digits are formatted, with 0 passed to formatDecimal.
				String text = PhoneNumberFormatter.getDigits(editText);

				if (text.length() == 0) {
					editText.setText(null);
					editText.setSelection(0);
					break;
				}

				editText.setText(PhoneNumberFormatter.formatDecimal(
						text,
						locale,
						0
				));
				PhoneNumberFormatter.restoreSelection(editText, selectionStart, selectionEnd);
				break;
			}
			case 4: {
				final AppCompatEditText editText = this.inputBase.getEditText();
				Locale defaultLocale = PhoneNumberFormatter.INDONESIA;
				Locale locale = PhoneNumberFormatter.INDONESIA;

				Intrinsics.checkNotNullParameter(
						locale,
						"locale"
				);
				int selectionStart = editText.getSelectionStart();
				int selectionEnd = editText.getText().length();
				String text = PhoneNumberFormatter.getDigits(editText);

				if (text.length() == 0) {
					editText.setText(null);
					editText.setSelection(0);
					break;
				}

				try {
					// Whole currency units only: fraction digits are capped at 0 and rounding goes
					// down.
					NumberFormat localCurrencyFormat = NumberFormat.getCurrencyInstance(
							locale
					);
					localCurrencyFormat.setMaximumFractionDigits(0);
					localCurrencyFormat.setRoundingMode(RoundingMode.FLOOR);

					// If parsing throws NumberFormatException, the raw digits are written back
					// unformatted.
					String localFormatted = localCurrencyFormat.format(Double.parseDouble(text));
					Intrinsics.checkNotNullExpressionValue(
							localFormatted,
							"{\n        val formatter \u2026.format(toDouble())\n    }"
					);
					text = localFormatted;
				} catch (NumberFormatException ignored) {
				}

				editText.setText(text);
				PhoneNumberFormatter.restoreSelection(editText, selectionStart, selectionEnd);
				break;
			}
			case 5: {
				final AppCompatEditText editText = inputBase.getEditText();
				Locale defaultLocale = PhoneNumberFormatter.INDONESIA;
				int selectionStart = editText.getSelectionStart();
				int selectionEnd = editText.getText().length();
				String text = PhoneNumberFormatter.getTextWithoutSpaces(editText);
				if (text.length() == 0) {
					editText.setText(null);
					editText.setSelection(0);
					break;
				}
				// Groups of 4, 6 and 5 characters separated by a space.
				StringBuilder formatted = new StringBuilder(text);
				Iterator<Integer> iterator = CollectionsKt.listOf(
						new Integer[]{4, 6, 5}
				).iterator();
				while (iterator.hasNext()) {
					// For 123456789012345, a space goes in at 4 and groupIndex becomes 5. Another
					// goes in at 11 and groupIndex becomes 12. Then 17 reaches the length of 17
					// and the loop ends, giving 1234 567890 12345.
					groupIndex = iterator.next().intValue() + groupIndex;
					// Stops once a group end reaches the end of the text, so no trailing space is
					// added.
					if (groupIndex >= formatted.length()) {
						break;
					}
					if (formatted.charAt(groupIndex) != ' ') {
						formatted.insert(groupIndex, " ");
						// Steps past the inserted space so the next group is counted from after
						// it.
						groupIndex++;
					}
				}

				text = formatted.toString();
				Intrinsics.checkNotNullExpressionValue(text, "formatted.toString()");
				editText.setText(text);
				PhoneNumberFormatter.restoreSelection(
						editText, selectionStart, selectionEnd
				);
				break;
			}
			// Codes 6, 7 and 11 differ from code 2 only in the flags and the number passed to
			// formatPhoneNumber.
			case 6:
				PhoneNumberFormatter.formatPhoneNumber(
						this.inputBase.getEditText(),
						null,
						true,
						false,
						false,
						13
				);
				break;
			case 7:
				PhoneNumberFormatter.formatPhoneNumber(
						this.inputBase.getEditText(),
						null,
						true,
						false,
						true,
						5
				);
				break;
			case 8: {
				final AppCompatEditText editText = inputBase.getEditText();
				Locale defaultLocale = PhoneNumberFormatter.INDONESIA;
				int selectionStart = editText.getSelectionStart();
				int selectionEnd = editText.getText().length();
				String text = PhoneNumberFormatter.getDigits(editText);

				if (text.length() == 0) {
					editText.setText(null);
					editText.setSelection(0);
					break;
				}

				editText.setText(PhoneNumberFormatter.insertSeparator(
						text,
						3,
						'-'
				));
				PhoneNumberFormatter.restoreSelection(editText, selectionStart, selectionEnd);
				break;
			}
			case 9: {
				final AppCompatEditText editText = inputBase.getEditText();
				Locale defaultLocale = PhoneNumberFormatter.INDONESIA;
				int selectionStart = editText.getSelectionStart();
				int selectionEnd = editText.getText().length();
				String text = PhoneNumberFormatter.getDigits(editText);

				if (text.length() == 0) {
					editText.setText(null);
					editText.setSelection(0);
					break;
				}

				// Digits grouped as 00.000.000.0-000.000, trailing separators dropped.
				Regex nonDigits = new Regex("[^0-9]");
				editText.setText(new Regex("[^0-9]*$")
						.replace(new Regex("^([0-9]{1,2})?([0-9]{0,3})?([0-9]{0,3})?([0-9]{0,1})?([0-9]{0,3})?([0-9]{0,3}).*$")
								.replace(nonDigits.replace(text, ""), "$1.$2.$3.$4-$5.$6"), ""));
				PhoneNumberFormatter.restoreSelection(editText, selectionStart, selectionEnd);
				break;
			}
			case 10: {
				final AppCompatEditText editText = inputBase.getEditText();
				Locale defaultLocale = PhoneNumberFormatter.INDONESIA;
				// This branch alone takes its decimal separator from the device's default locale.
				Locale locale = Locale.getDefault();
				Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
				int selectionStart = editText.getSelectionStart();
				int selectionEnd = editText.getText().length();
				char decimalSeparator = DecimalFormatSymbols.getInstance(locale).getDecimalSeparator();
				String text = PhoneNumberFormatter.getFilteredText(editText, decimalSeparator);

				if (text.length() == 0) {
					editText.setText(null);
					editText.setSelection(0);
					break;
				}
				// Leave a trailing decimal separator alone while the user is typing.
				if (StringsKt.last(text) == decimalSeparator) {
					break;
				}

				editText.setText(PhoneNumberFormatter.formatDecimal(text, locale, 2));
				PhoneNumberFormatter.restoreSelection(editText, selectionStart, selectionEnd);
				break;
			}
			case 11:
				PhoneNumberFormatter.formatPhoneNumber(
						this.inputBase.getEditText(),
						null,
						false,
						true,
						true,
						3
				);
				break;
			// Code 0 and any unknown code leave the text untouched.
			default:
				break;
		}

		return Unit.INSTANCE;
	}

	public ReformatTextAction(InputTextBase inputBase) {
		super(1);
		this.inputBase = inputBase;

	}

	private final InputTextBase inputBase;

}
