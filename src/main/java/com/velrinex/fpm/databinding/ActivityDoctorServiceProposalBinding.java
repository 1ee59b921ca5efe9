/*
 * Inflates the activity_doctor_service_proposal layout and gathers its views into one object, with
 * a typed final field for each view, so callers need no repeated findViewById calls or casts. Both
 * inflate overloads end in bind, which looks up every required id under the root in a fixed order
 * and passes all results to the private constructor. If any lookup returns null, bind stops at the
 * first missing view and throws a NullPointerException naming that id, so a layout change that
 * drops or renames a view fails when the binding is created, not later. The root must be a
 * CoordinatorLayout, and it is exposed both by getRoot and by the mainContent field. Instances
 * share no state; each one wraps only the view tree it was bound to.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind or the inflate overloads, because the constructor is private. Each
 * instance holds views from one inflated tree, so inflating the layout again needs a new binding;
 * reusing an old one would point at views that are no longer shown.
 */
public final class ActivityDoctorServiceProposalBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast root as both this value and mainContent, so the
   * two fields always hold the same CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final AppCompatButton addItemButton;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AutoCompleteTextView businessAutoCompleteTextView;

  @NonNull
  public final TextInputLayout businessInputLayout;

  @NonNull
  public final TextView contactTextView;

  @NonNull
  public final AutoCompleteTextView doctorAutoCompleteTextView;

  @NonNull
  public final TextInputLayout doctorInputLayout;

  @NonNull
  public final TextInputEditText emailChildEditText;

  @NonNull
  public final TextInputLayout emailTil;

  @NonNull
  public final TextInputEditText expectedRxPerDayEditText;

  @NonNull
  public final ConstraintLayout formCl;

  @NonNull
  public final TextInputEditText fpShareExpectedChildEditText;

  /**
   * Declared as a TextInputLayout even though the name ends in EditText, so it has no getText;
   * text entry in this area uses the TextInputEditText fields.
   */
  @NonNull
  public final TextInputLayout fpShareExpectedEditText;

  @NonNull
  public final TextView fpShareExpectedTextView;

  @NonNull
  public final TextInputEditText fpSharePresentChildEditText;

  /**
   * Same type pattern as fpShareExpectedEditText: this is the TextInputLayout, not the editable
   * child, despite the EditText suffix.
   */
  @NonNull
  public final TextInputLayout fpSharePresentEditText;

  @NonNull
  public final TextView fpSharePresentTextView;

  @NonNull
  public final TextInputEditText generalCommentEditText;

  @NonNull
  public final TextInputLayout generalCommentTil;

  @NonNull
  public final AutoCompleteTextView itemAutoCompleteTextView;

  /**
   * None of the three RecyclerView fields gets an adapter or layout manager in this class; bind
   * only finds them, and the caller must set them up before any rows appear.
   */
  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final TextInputLayout itemTil;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it can never trigger the
   * missing-view error. A root of another type fails with ClassCastException instead.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextInputEditText monthlySalesChildEditText2;

  /**
   * The names are swapped against their types here: monthlySalesEditText is the TextInputEditText
   * and monthlySalesEditText2 is the TextInputLayout. Check the declared type before calling text
   * methods.
   */
  @NonNull
  public final TextInputEditText monthlySalesEditText;

  @NonNull
  public final TextInputLayout monthlySalesEditText2;

  @NonNull
  public final TextInputLayout monthlySalesTil;

  @NonNull
  public final TextInputEditText phoneChildEditText;

  /**
   * A TextInputLayout despite its name; the editable phone field is phoneChildEditText.
   */
  @NonNull
  public final TextInputLayout phoneEditText;

  @NonNull
  public final TextView presentBusinessRxTextView;

  @NonNull
  public final RecyclerView presentRxRecyclerView;

  @NonNull
  public final AutoCompleteTextView productAutoCompleteTextView;

  @NonNull
  public final TextInputLayout productInputLayout;

  @NonNull
  public final TextInputEditText quantityChildEditText;

  @NonNull
  public final TextInputLayout quantityTil;

  /**
   * A TextInputLayout, not an edit text; rxPerDayChildEditText is the TextInputEditText declared
   * next to it.
   */
  @NonNull
  public final TextInputLayout rxEditText2;

  @NonNull
  public final TextInputEditText rxPerDayChildEditText;

  @NonNull
  public final TextInputLayout rxTil;

  @NonNull
  public final RecyclerView sbuRecyclerView;

  @NonNull
  public final TextView sbuTextView;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final ConstraintLayout tailCl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Guideline vGuideline2;

  @NonNull
  public final Guideline vGuideline3;

  @NonNull
  public final Guideline vGuideline4;

  @NonNull
  public final AutoCompleteTextView vendorAutoCompleteTextView;

  @NonNull
  public final TextInputLayout vendorTil;

  /**
   * Only assigns fields and performs no lookups or checks, so every argument must already be
   * non-null. bind ensures this by leaving the labelled block before this call whenever any lookup
   * returns null.
   */
  private ActivityDoctorServiceProposalBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton addButton, @NonNull AppCompatButton addItemButton,
      @NonNull AppBarLayout appbar, @NonNull AutoCompleteTextView businessAutoCompleteTextView,
      @NonNull TextInputLayout businessInputLayout, @NonNull TextView contactTextView,
      @NonNull AutoCompleteTextView doctorAutoCompleteTextView,
      @NonNull TextInputLayout doctorInputLayout, @NonNull TextInputEditText emailChildEditText,
      @NonNull TextInputLayout emailTil, @NonNull TextInputEditText expectedRxPerDayEditText,
      @NonNull ConstraintLayout formCl, @NonNull TextInputEditText fpShareExpectedChildEditText,
      @NonNull TextInputLayout fpShareExpectedEditText, @NonNull TextView fpShareExpectedTextView,
      @NonNull TextInputEditText fpSharePresentChildEditText,
      @NonNull TextInputLayout fpSharePresentEditText, @NonNull TextView fpSharePresentTextView,
      @NonNull TextInputEditText generalCommentEditText,
      @NonNull TextInputLayout generalCommentTil,
      @NonNull AutoCompleteTextView itemAutoCompleteTextView,
      @NonNull RecyclerView itemRecyclerView, @NonNull TextInputLayout itemTil,
      @NonNull CoordinatorLayout mainContent,
      @NonNull TextInputEditText monthlySalesChildEditText2,
      @NonNull TextInputEditText monthlySalesEditText,
      @NonNull TextInputLayout monthlySalesEditText2, @NonNull TextInputLayout monthlySalesTil,
      @NonNull TextInputEditText phoneChildEditText, @NonNull TextInputLayout phoneEditText,
      @NonNull TextView presentBusinessRxTextView, @NonNull RecyclerView presentRxRecyclerView,
      @NonNull AutoCompleteTextView productAutoCompleteTextView,
      @NonNull TextInputLayout productInputLayout,
      @NonNull TextInputEditText quantityChildEditText, @NonNull TextInputLayout quantityTil,
      @NonNull TextInputLayout rxEditText2, @NonNull TextInputEditText rxPerDayChildEditText,
      @NonNull TextInputLayout rxTil, @NonNull RecyclerView sbuRecyclerView,
      @NonNull TextView sbuTextView, @NonNull Button sendButton,
      @NonNull ConstraintLayout tailCl, @NonNull Toolbar toolbar, @NonNull Guideline vGuideline2,
      @NonNull Guideline vGuideline3, @NonNull Guideline vGuideline4,
      @NonNull AutoCompleteTextView vendorAutoCompleteTextView, @NonNull TextInputLayout vendorTil) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addItemButton = addItemButton;
    this.appbar = appbar;
    this.businessAutoCompleteTextView = businessAutoCompleteTextView;
    this.businessInputLayout = businessInputLayout;
    this.contactTextView = contactTextView;
    this.doctorAutoCompleteTextView = doctorAutoCompleteTextView;
    this.doctorInputLayout = doctorInputLayout;
    this.emailChildEditText = emailChildEditText;
    this.emailTil = emailTil;
    this.expectedRxPerDayEditText = expectedRxPerDayEditText;
    this.formCl = formCl;
    this.fpShareExpectedChildEditText = fpShareExpectedChildEditText;
    this.fpShareExpectedEditText = fpShareExpectedEditText;
    this.fpShareExpectedTextView = fpShareExpectedTextView;
    this.fpSharePresentChildEditText = fpSharePresentChildEditText;
    this.fpSharePresentEditText = fpSharePresentEditText;
    this.fpSharePresentTextView = fpSharePresentTextView;
    this.generalCommentEditText = generalCommentEditText;
    this.generalCommentTil = generalCommentTil;
    this.itemAutoCompleteTextView = itemAutoCompleteTextView;
    this.itemRecyclerView = itemRecyclerView;
    this.itemTil = itemTil;
    this.mainContent = mainContent;
    this.monthlySalesChildEditText2 = monthlySalesChildEditText2;
    this.monthlySalesEditText = monthlySalesEditText;
    this.monthlySalesEditText2 = monthlySalesEditText2;
    this.monthlySalesTil = monthlySalesTil;
    this.phoneChildEditText = phoneChildEditText;
    this.phoneEditText = phoneEditText;
    this.presentBusinessRxTextView = presentBusinessRxTextView;
    this.presentRxRecyclerView = presentRxRecyclerView;
    this.productAutoCompleteTextView = productAutoCompleteTextView;
    this.productInputLayout = productInputLayout;
    this.quantityChildEditText = quantityChildEditText;
    this.quantityTil = quantityTil;
    this.rxEditText2 = rxEditText2;
    this.rxPerDayChildEditText = rxPerDayChildEditText;
    this.rxTil = rxTil;
    this.sbuRecyclerView = sbuRecyclerView;
    this.sbuTextView = sbuTextView;
    this.sendButton = sendButton;
    this.tailCl = tailCl;
    this.toolbar = toolbar;
    this.vGuideline2 = vGuideline2;
    this.vGuideline3 = vGuideline3;
    this.vGuideline4 = vGuideline4;
    this.vendorAutoCompleteTextView = vendorAutoCompleteTextView;
    this.vendorTil = vendorTil;
  }

  /**
   * Gives the layout's top view, which is the same object as mainContent, for use wherever a
   * ViewBinding root is expected.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater does not build
   * layout params for the root from its XML layout attributes.
   */
  @NonNull
  public static ActivityDoctorServiceProposalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lets the inflater create layout params that match it, even when the
   * root is not attached.
   */
  @NonNull
  public static ActivityDoctorServiceProposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Inflating with true would return the parent instead of
    // the layout's own root, and bind needs the root CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_doctor_service_proposal, parent, false);
    // Attaching manually after inflation keeps the returned view as the layout root while still
    // adding it to parent. attachToParent true therefore requires a non-null parent, because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view is reported even when the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree came from this layout. The root must be a CoordinatorLayout, and
   * every listed id must resolve to a view of the declared type; otherwise the method throws
   * instead of returning a partial binding.
   */
  @NonNull
  public static ActivityDoctorServiceProposalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup leaves this labelled block with break. Control then skips the
    // constructor call and reaches the error path, and id still holds the id that failed.
    missingId: {
      // id is set before each lookup so that, on failure, the error path knows which view was
      // missing without any separate bookkeeping.
      id = R.id.addButton;
      // findChildViewById searches the root's descendants and returns null when none has the id.
      // Its generic result is cast to the declared type, so a view found with the right id but the
      // wrong class throws ClassCastException here rather than reaching the missing-view message.
      AppCompatButton addButton = ViewBindings.findChildViewById(rootView, id);
      // A null here means the layout has no view with this id. Only the first missing view in this
      // check order is reported, even when several are absent.
      if (addButton == null) {
        break missingId;
      }

      id = R.id.addItemButton;
      AppCompatButton addItemButton = ViewBindings.findChildViewById(rootView, id);
      if (addItemButton == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.businessAutoCompleteTextView;
      AutoCompleteTextView businessAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (businessAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.businessInputLayout;
      TextInputLayout businessInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessInputLayout == null) {
        break missingId;
      }

      id = R.id.contactTextView;
      TextView contactTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactTextView == null) {
        break missingId;
      }

      id = R.id.doctorAutoCompleteTextView;
      AutoCompleteTextView doctorAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (doctorAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.doctorInputLayout;
      TextInputLayout doctorInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (doctorInputLayout == null) {
        break missingId;
      }

      id = R.id.emailChildEditText;
      TextInputEditText emailChildEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailChildEditText == null) {
        break missingId;
      }

      id = R.id.emailTil;
      TextInputLayout emailTil = ViewBindings.findChildViewById(rootView, id);
      if (emailTil == null) {
        break missingId;
      }

      id = R.id.expectedRxPerDayEditText;
      TextInputEditText expectedRxPerDayEditText = ViewBindings.findChildViewById(rootView, id);
      if (expectedRxPerDayEditText == null) {
        break missingId;
      }

      id = R.id.formCl;
      ConstraintLayout formCl = ViewBindings.findChildViewById(rootView, id);
      if (formCl == null) {
        break missingId;
      }

      id = R.id.fpShareExpectedChildEditText;
      TextInputEditText fpShareExpectedChildEditText = ViewBindings.findChildViewById(rootView, id);
      if (fpShareExpectedChildEditText == null) {
        break missingId;
      }

      id = R.id.fpShareExpectedEditText;
      TextInputLayout fpShareExpectedEditText = ViewBindings.findChildViewById(rootView, id);
      if (fpShareExpectedEditText == null) {
        break missingId;
      }

      id = R.id.fpShareExpectedTextView;
      TextView fpShareExpectedTextView = ViewBindings.findChildViewById(rootView, id);
      if (fpShareExpectedTextView == null) {
        break missingId;
      }

      id = R.id.fpSharePresentChildEditText;
      TextInputEditText fpSharePresentChildEditText = ViewBindings.findChildViewById(rootView, id);
      if (fpSharePresentChildEditText == null) {
        break missingId;
      }

      id = R.id.fpSharePresentEditText;
      TextInputLayout fpSharePresentEditText = ViewBindings.findChildViewById(rootView, id);
      if (fpSharePresentEditText == null) {
        break missingId;
      }

      id = R.id.fpSharePresentTextView;
      TextView fpSharePresentTextView = ViewBindings.findChildViewById(rootView, id);
      if (fpSharePresentTextView == null) {
        break missingId;
      }

      id = R.id.generalCommentEditText;
      TextInputEditText generalCommentEditText = ViewBindings.findChildViewById(rootView, id);
      if (generalCommentEditText == null) {
        break missingId;
      }

      id = R.id.generalCommentTil;
      TextInputLayout generalCommentTil = ViewBindings.findChildViewById(rootView, id);
      if (generalCommentTil == null) {
        break missingId;
      }

      id = R.id.itemAutoCompleteTextView;
      AutoCompleteTextView itemAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.itemRecyclerView;
      RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.itemTil;
      TextInputLayout itemTil = ViewBindings.findChildViewById(rootView, id);
      if (itemTil == null) {
        break missingId;
      }

      // Uses the root itself instead of a lookup. A root that is not a CoordinatorLayout throws
      // ClassCastException at this point, after all earlier lookups have succeeded.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      // id is reassigned here, so a failure from this point on names a view after the root cast,
      // not one from before it.
      id = R.id.monthlySalesChildEditText2;
      TextInputEditText monthlySalesChildEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (monthlySalesChildEditText2 == null) {
        break missingId;
      }

      id = R.id.monthlySalesEditText;
      TextInputEditText monthlySalesEditText = ViewBindings.findChildViewById(rootView, id);
      if (monthlySalesEditText == null) {
        break missingId;
      }

      id = R.id.monthlySalesEditText2;
      TextInputLayout monthlySalesEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (monthlySalesEditText2 == null) {
        break missingId;
      }

      id = R.id.monthlySalesTil;
      TextInputLayout monthlySalesTil = ViewBindings.findChildViewById(rootView, id);
      if (monthlySalesTil == null) {
        break missingId;
      }

      id = R.id.phoneChildEditText;
      TextInputEditText phoneChildEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneChildEditText == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      TextInputLayout phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.presentBusinessRxTextView;
      TextView presentBusinessRxTextView = ViewBindings.findChildViewById(rootView, id);
      if (presentBusinessRxTextView == null) {
        break missingId;
      }

      id = R.id.presentRxRecyclerView;
      RecyclerView presentRxRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (presentRxRecyclerView == null) {
        break missingId;
      }

      id = R.id.productAutoCompleteTextView;
      AutoCompleteTextView productAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (productAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.productInputLayout;
      TextInputLayout productInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (productInputLayout == null) {
        break missingId;
      }

      id = R.id.quantityChildEditText;
      TextInputEditText quantityChildEditText = ViewBindings.findChildViewById(rootView, id);
      if (quantityChildEditText == null) {
        break missingId;
      }

      id = R.id.quantityTil;
      TextInputLayout quantityTil = ViewBindings.findChildViewById(rootView, id);
      if (quantityTil == null) {
        break missingId;
      }

      id = R.id.rxEditText2;
      TextInputLayout rxEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (rxEditText2 == null) {
        break missingId;
      }

      id = R.id.rxPerDayChildEditText;
      TextInputEditText rxPerDayChildEditText = ViewBindings.findChildViewById(rootView, id);
      if (rxPerDayChildEditText == null) {
        break missingId;
      }

      id = R.id.rxTil;
      TextInputLayout rxTil = ViewBindings.findChildViewById(rootView, id);
      if (rxTil == null) {
        break missingId;
      }

      id = R.id.sbuRecyclerView;
      RecyclerView sbuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sbuRecyclerView == null) {
        break missingId;
      }

      id = R.id.sbuTextView;
      TextView sbuTextView = ViewBindings.findChildViewById(rootView, id);
      if (sbuTextView == null) {
        break missingId;
      }

      id = R.id.sendButton;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.tailCl;
      ConstraintLayout tailCl = ViewBindings.findChildViewById(rootView, id);
      if (tailCl == null) {
        break missingId;
      }

      // The lookup expects the androidx.appcompat Toolbar. A platform android.widget.Toolbar in
      // the layout would fail the cast, not the null check.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The three guidelines are required like any other view, so removing one from the layout
      // makes bind throw even though guidelines draw nothing.
      id = R.id.vGuideline2;
      Guideline vGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (vGuideline2 == null) {
        break missingId;
      }

      id = R.id.vGuideline3;
      Guideline vGuideline3 = ViewBindings.findChildViewById(rootView, id);
      if (vGuideline3 == null) {
        break missingId;
      }

      id = R.id.vGuideline4;
      Guideline vGuideline4 = ViewBindings.findChildViewById(rootView, id);
      if (vGuideline4 == null) {
        break missingId;
      }

      id = R.id.vendorAutoCompleteTextView;
      AutoCompleteTextView vendorAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (vendorAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.vendorTil;
      TextInputLayout vendorTil = ViewBindings.findChildViewById(rootView, id);
      if (vendorTil == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each field of the new binding
      // is set. The argument order must match the constructor's parameter order exactly, and
      // several neighbouring parameters share a type, so a swap would still compile.
      return new ActivityDoctorServiceProposalBinding((CoordinatorLayout) rootView, addButton,
          addItemButton, appbar, businessAutoCompleteTextView, businessInputLayout, contactTextView,
          doctorAutoCompleteTextView, doctorInputLayout, emailChildEditText, emailTil,
          expectedRxPerDayEditText, formCl, fpShareExpectedChildEditText, fpShareExpectedEditText,
          fpShareExpectedTextView, fpSharePresentChildEditText, fpSharePresentEditText,
          fpSharePresentTextView, generalCommentEditText, generalCommentTil,
          itemAutoCompleteTextView, itemRecyclerView, itemTil, mainContent,
          monthlySalesChildEditText2, monthlySalesEditText, monthlySalesEditText2, monthlySalesTil,
          phoneChildEditText, phoneEditText, presentBusinessRxTextView, presentRxRecyclerView,
          productAutoCompleteTextView, productInputLayout, quantityChildEditText, quantityTil,
          rxEditText2, rxPerDayChildEditText, rxTil, sbuRecyclerView, sbuTextView, sendButton,
          tailCl, toolbar, vGuideline2, vGuideline3, vGuideline4, vendorAutoCompleteTextView,
          vendorTil);
    }
    // Turns the last attempted id into its full resource name. For example, if addButton is found
    // but addItemButton is missing, id is R.id.addItemButton and the name takes the form
    // package:id/addItemButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the readable name, so the failing view can be
    // found from the message alone. For the example above, the message reads "Missing required
    // view with ID: " followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
