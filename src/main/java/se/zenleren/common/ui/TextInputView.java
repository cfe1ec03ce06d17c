package se.zenleren.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import se.zenleren.common.R;
import se.zenleren.common.databinding.ViewTextInputBinding;

/**
 * A labelled text field with a help line and an error line under it. The label, help text, hint,
 * input type and IME options can be given in XML (app:label, app:helperText, android:hint,
 * android:inputType, android:imeOptions). Focus and editor actions are those of the inner field.
 * Written in Java so that Kotlin callers can both assign error and call setError.
 */
public class TextInputView extends LinearLayout {

    private static final int[] ERROR_STATE = {R.attr.state_error};

    @NonNull
    protected final ViewTextInputBinding binding;

    @Nullable
    private String error;

    public TextInputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextInputView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        binding = ViewTextInputBinding.inflate(LayoutInflater.from(context), this);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.TextInputView, defStyleAttr, 0);
        try {
            setLabel(attributes.getText(R.styleable.TextInputView_label));
            setHelperText(attributes.getText(R.styleable.TextInputView_helperText));
            setHint(attributes.getText(R.styleable.TextInputView_android_hint));
            // Absent attributes keep what the inflated field already has.
            if (attributes.hasValue(R.styleable.TextInputView_android_inputType)) {
                binding.input.setInputType(attributes.getInt(R.styleable.TextInputView_android_inputType, 0));
            }
            if (attributes.hasValue(R.styleable.TextInputView_android_imeOptions)) {
                binding.input.setImeOptions(attributes.getInt(R.styleable.TextInputView_android_imeOptions, 0));
            }
        } finally {
            attributes.recycle();
        }
        setError(null);
    }

    @Nullable
    public Editable getText() {
        return binding.input.getText();
    }

    public void setText(@Nullable CharSequence text) {
        binding.input.setText(text);
    }

    @Nullable
    public CharSequence getLabel() {
        return binding.label.getText();
    }

    /**
     * The title above the field; hidden when empty.
     */
    public void setLabel(@Nullable CharSequence label) {
        showOrHide(binding.label, label);
    }

    @Nullable
    public CharSequence getHelperText() {
        return binding.help.getText();
    }

    /**
     * The help line under the field; hidden when empty.
     */
    public void setHelperText(@Nullable CharSequence helperText) {
        showOrHide(binding.help, helperText);
    }

    @Nullable
    public CharSequence getHint() {
        return binding.input.getHint();
    }

    public void setHint(@Nullable CharSequence hint) {
        binding.input.setHint(hint);
    }

    @Nullable
    public String getError() {
        return error;
    }

    /**
     * Shows the message under the field, or removes it when null. While it shows, the view's
     * drawable state includes state_error, so a state list background can mark the field.
     */
    public void setError(@Nullable String error) {
        this.error = error;
        showOrHide(binding.error, error);
        refreshDrawableState();
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (error != null) {
            mergeDrawableStates(state, ERROR_STATE);
        }
        return state;
    }

    /**
     * Runs action with the new text after every edit of the field.
     */
    public void doAfterTextChanged(@NonNull Function1<? super Editable, Unit> action) {
        binding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                action.invoke(text);
            }
        });
    }

    public void setOnEditorActionListener(@Nullable TextView.OnEditorActionListener listener) {
        binding.input.setOnEditorActionListener(listener);
    }

    /**
     * The listener hears the inner field, which is the view that takes the focus.
     */
    @Override
    public void setOnFocusChangeListener(@Nullable OnFocusChangeListener listener) {
        binding.input.setOnFocusChangeListener(listener);
    }

    private static void showOrHide(@NonNull TextView view, @Nullable CharSequence text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
