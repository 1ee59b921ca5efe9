/*
 * Binds the twelve child views of the bdp_achievement_entry layout, whose root is a
 * NestedScrollView, to typed final fields so callers reach them without repeated lookups. Both
 * inflate overloads end in bind, and bind can also take a root that was inflated elsewhere. bind
 * looks up each child in a fixed order and throws on the first one it cannot find, so any binding
 * it returns holds non-null references for every field.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is set once in the private constructor, so the references stay fixed for the life of
 * the binding.
 */
public final class BdpAchievementEntryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each field's declared type must match the widget in the layout, because bind assigns the
   * looked-up view to a variable of that type and a mismatch throws ClassCastException.
   */
  @NonNull
  public final TextView achievePeriodTextView;

  @NonNull
  public final AutoCompleteTextView aciProductAutoCompleteTextView;

  @NonNull
  public final TextInputLayout aciProductInputLayout;

  @NonNull
  public final Button addMoreButton;

  @NonNull
  public final CardView infoCardView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText rxAchieveChildEditText;

  /**
   * Despite its name this holds the TextInputLayout wrapper; the editable field is
   * rxAchieveChildEditText.
   */
  @NonNull
  public final TextInputLayout rxAchieveEditText;

  @NonNull
  public final Guideline vGuideline;

  @NonNull
  public final TextInputEditText weekEditText;

  @NonNull
  public final TextInputLayout weekInputLayout;

  @NonNull
  public final Spinner weekSpinner;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private BdpAchievementEntryBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView achievePeriodTextView,
      @NonNull AutoCompleteTextView aciProductAutoCompleteTextView,
      @NonNull TextInputLayout aciProductInputLayout, @NonNull Button addMoreButton,
      @NonNull CardView infoCardView, @NonNull RecyclerView recyclerView,
      @NonNull TextInputEditText rxAchieveChildEditText, @NonNull TextInputLayout rxAchieveEditText,
      @NonNull Guideline vGuideline, @NonNull TextInputEditText weekEditText,
      @NonNull TextInputLayout weekInputLayout, @NonNull Spinner weekSpinner) {
    this.rootView = rootView;
    this.achievePeriodTextView = achievePeriodTextView;
    this.aciProductAutoCompleteTextView = aciProductAutoCompleteTextView;
    this.aciProductInputLayout = aciProductInputLayout;
    this.addMoreButton = addMoreButton;
    this.infoCardView = infoCardView;
    this.recyclerView = recyclerView;
    this.rxAchieveChildEditText = rxAchieveChildEditText;
    this.rxAchieveEditText = rxAchieveEditText;
    this.vGuideline = vGuideline;
    this.weekEditText = weekEditText;
    this.weekInputLayout = weekInputLayout;
    this.weekSpinner = weekSpinner;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no LayoutParams from a container and is attached nowhere.
   */
  @NonNull
  public static BdpAchievementEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static BdpAchievementEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater only uses parent to build LayoutParams and returns the
    // layout root; with true it would return the parent instead, which bind cannot use.
    View root = inflater.inflate(R.layout.bdp_achievement_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a NestedScrollView, or the cast before construction throws
   * ClassCastException.
   */
  @NonNull
  public static BdpAchievementEntryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // id is set before every lookup so a break leaves it naming the absent view; if
      // weekInputLayout is absent, the eleventh lookup breaks with id equal to
      // R.id.weekInputLayout.
      id = R.id.achievePeriodTextView;
      TextView achievePeriodTextView = ViewBindings.findChildViewById(rootView, id);
      if (achievePeriodTextView == null) {
        break missingId;
      }

      id = R.id.aciProductAutoCompleteTextView;
      AutoCompleteTextView aciProductAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (aciProductAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.aciProductInputLayout;
      TextInputLayout aciProductInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (aciProductInputLayout == null) {
        break missingId;
      }

      id = R.id.addMoreButton;
      Button addMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (addMoreButton == null) {
        break missingId;
      }

      id = R.id.infoCardView;
      CardView infoCardView = ViewBindings.findChildViewById(rootView, id);
      if (infoCardView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rxAchieveChildEditText;
      TextInputEditText rxAchieveChildEditText = ViewBindings.findChildViewById(rootView, id);
      if (rxAchieveChildEditText == null) {
        break missingId;
      }

      id = R.id.rxAchieveEditText;
      TextInputLayout rxAchieveEditText = ViewBindings.findChildViewById(rootView, id);
      if (rxAchieveEditText == null) {
        break missingId;
      }

      id = R.id.vGuideline;
      Guideline vGuideline = ViewBindings.findChildViewById(rootView, id);
      if (vGuideline == null) {
        break missingId;
      }

      id = R.id.weekEditText;
      TextInputEditText weekEditText = ViewBindings.findChildViewById(rootView, id);
      if (weekEditText == null) {
        break missingId;
      }

      id = R.id.weekInputLayout;
      TextInputLayout weekInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekInputLayout == null) {
        break missingId;
      }

      id = R.id.weekSpinner;
      Spinner weekSpinner = ViewBindings.findChildViewById(rootView, id);
      if (weekSpinner == null) {
        break missingId;
      }

      return new BdpAchievementEntryBinding((NestedScrollView) rootView, achievePeriodTextView,
          aciProductAutoCompleteTextView, aciProductInputLayout, addMoreButton, infoCardView,
          recyclerView, rxAchieveChildEditText, rxAchieveEditText, vGuideline, weekEditText,
          weekInputLayout, weekSpinner);
    }
    // The local String shares its name with the block label, which Java keeps in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
