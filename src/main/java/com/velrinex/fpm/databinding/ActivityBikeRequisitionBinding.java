/*
 * Holds direct references to the views of the activity_bike_requisition layout, so callers can
 * reach them without repeated lookups. Both inflate methods build the view tree, and the second
 * one hands its root to bind. bind looks up every child by resource ID in a fixed order and passes
 * them all to the private constructor. If any child is absent, bind stops at the first gap and
 * throws a NullPointerException naming that ID, so a binding object exists only when all of its
 * views were found. The root view also serves as mainContent, and getRoot returns it.
 */
package com.velrinex.fpm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrinex.fpm.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityBikeRequisitionBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts it to CoordinatorLayout, so the layout's top view must be
   * one, or bind fails with a ClassCastException. It is the same object stored in mainContent.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field is final and set once by the constructor, so a binding points at the same
   * view objects for its whole lifetime. A newly inflated layout needs a new binding from bind or
   * inflate.
   */
  @NonNull
  public final EditText achievementEditText;

  @NonNull
  public final LinearLayout achievementLl;

  @NonNull
  public final ConstraintLayout addressCl;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout applyToLl;

  @NonNull
  public final TextView applyToTextView;

  @NonNull
  public final ConstraintLayout attachmentCl;

  @NonNull
  public final EditText chassisEditText;

  @NonNull
  public final LinearLayout chassisLl;

  @NonNull
  public final LinearLayout depotLl;

  /**
   * One of two Spinner fields. Nothing in this class sets an adapter or items on it; bind only
   * finds the view.
   */
  @NonNull
  public final Spinner depotSpinner;

  @NonNull
  public final EditText detailsEditText;

  @NonNull
  public final LinearLayout detailsLl;

  @NonNull
  public final EditText districtEditText;

  @NonNull
  public final LinearLayout districtLl;

  @NonNull
  public final EditText districtPermEditText;

  @NonNull
  public final LinearLayout districtPermLl;

  @NonNull
  public final EditText drivingLicenseEditText;

  @NonNull
  public final LinearLayout drivingLicenseLl;

  @NonNull
  public final EditText engineEditText;

  @NonNull
  public final LinearLayout engineLl;

  @NonNull
  public final LinearLayout fatherLl;

  @NonNull
  public final EditText fatherNameEditText;

  @NonNull
  public final LinearLayout firstApplyLl;

  /**
   * Like depotSpinner, this reaches the caller exactly as found, with nothing configured by this
   * class.
   */
  @NonNull
  public final Spinner firstApplySpinner;

  @NonNull
  public final Guideline g1;

  @NonNull
  public final Guideline g2;

  /**
   * bind only locates this view and sets nothing on it, so any adapter or layout setup happens
   * elsewhere.
   */
  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final TextView joinDateTextView;

  @NonNull
  public final LinearLayout joiningDateLl;

  /**
   * Not a separately found child: bind stores the root view itself here, so mainContent and
   * getRoot() are the same object in every binding bind returns.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final EditText mobileEditText;

  @NonNull
  public final LinearLayout mobileLl;

  @NonNull
  public final EditText nidEditText;

  @NonNull
  public final LinearLayout nidLl;

  @NonNull
  public final TextView permanentTextView;

  @NonNull
  public final EditText poEditText;

  @NonNull
  public final LinearLayout poLl;

  @NonNull
  public final EditText poPermEditText;

  @NonNull
  public final LinearLayout poPermLl;

  @NonNull
  public final TextView presentTextView;

  @NonNull
  public final EditText psEditText;

  @NonNull
  public final LinearLayout psLl;

  @NonNull
  public final EditText psPermEditText;

  @NonNull
  public final LinearLayout psPermLl;

  @NonNull
  public final TextView reallocTextView;

  /**
   * One of three ConstraintLayout fields. bind does not check how they nest, only that each exists
   * somewhere below the root.
   */
  @NonNull
  public final ConstraintLayout reallocationCl;

  @NonNull
  public final EditText registrationEditText;

  @NonNull
  public final LinearLayout registrationLl;

  @NonNull
  public final Button submitButton;

  /**
   * Typed as the AppCompat Toolbar, not android.widget.Toolbar. The assignment in bind checks the
   * found view against this type, so a platform Toolbar carrying this ID would fail with a
   * ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText villageEditText;

  @NonNull
  public final LinearLayout villageLl;

  @NonNull
  public final EditText villagePermEditText;

  @NonNull
  public final LinearLayout villagePermLl;

  @NonNull
  public final TextView vsTextView;

  /**
   * Private, so bind is the only way to build an instance. Arguments are positional and many share
   * a type such as EditText or LinearLayout. Swapping two of them in bind's call would still
   * compile but wire fields to the wrong views.
   */
  private ActivityBikeRequisitionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText achievementEditText, @NonNull LinearLayout achievementLl,
      @NonNull ConstraintLayout addressCl, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout applyToLl, @NonNull TextView applyToTextView,
      @NonNull ConstraintLayout attachmentCl, @NonNull EditText chassisEditText,
      @NonNull LinearLayout chassisLl, @NonNull LinearLayout depotLl, @NonNull Spinner depotSpinner,
      @NonNull EditText detailsEditText, @NonNull LinearLayout detailsLl,
      @NonNull EditText districtEditText, @NonNull LinearLayout districtLl,
      @NonNull EditText districtPermEditText, @NonNull LinearLayout districtPermLl,
      @NonNull EditText drivingLicenseEditText, @NonNull LinearLayout drivingLicenseLl,
      @NonNull EditText engineEditText, @NonNull LinearLayout engineLl,
      @NonNull LinearLayout fatherLl, @NonNull EditText fatherNameEditText,
      @NonNull LinearLayout firstApplyLl, @NonNull Spinner firstApplySpinner, @NonNull Guideline g1,
      @NonNull Guideline g2, @NonNull RecyclerView imageRecyclerView,
      @NonNull TextView joinDateTextView, @NonNull LinearLayout joiningDateLl,
      @NonNull CoordinatorLayout mainContent, @NonNull EditText mobileEditText,
      @NonNull LinearLayout mobileLl, @NonNull EditText nidEditText, @NonNull LinearLayout nidLl,
      @NonNull TextView permanentTextView, @NonNull EditText poEditText, @NonNull LinearLayout poLl,
      @NonNull EditText poPermEditText, @NonNull LinearLayout poPermLl,
      @NonNull TextView presentTextView, @NonNull EditText psEditText, @NonNull LinearLayout psLl,
      @NonNull EditText psPermEditText, @NonNull LinearLayout psPermLl,
      @NonNull TextView reallocTextView, @NonNull ConstraintLayout reallocationCl,
      @NonNull EditText registrationEditText, @NonNull LinearLayout registrationLl,
      @NonNull Button submitButton, @NonNull Toolbar toolbar, @NonNull EditText villageEditText,
      @NonNull LinearLayout villageLl, @NonNull EditText villagePermEditText,
      @NonNull LinearLayout villagePermLl, @NonNull TextView vsTextView) {
    // Kept for getRoot; callers can reach the same object through the public mainContent.
    this.rootView = rootView;
    this.achievementEditText = achievementEditText;
    this.achievementLl = achievementLl;
    this.addressCl = addressCl;
    this.appbar = appbar;
    this.applyToLl = applyToLl;
    this.applyToTextView = applyToTextView;
    this.attachmentCl = attachmentCl;
    this.chassisEditText = chassisEditText;
    this.chassisLl = chassisLl;
    this.depotLl = depotLl;
    this.depotSpinner = depotSpinner;
    this.detailsEditText = detailsEditText;
    this.detailsLl = detailsLl;
    this.districtEditText = districtEditText;
    this.districtLl = districtLl;
    this.districtPermEditText = districtPermEditText;
    this.districtPermLl = districtPermLl;
    this.drivingLicenseEditText = drivingLicenseEditText;
    this.drivingLicenseLl = drivingLicenseLl;
    this.engineEditText = engineEditText;
    this.engineLl = engineLl;
    this.fatherLl = fatherLl;
    this.fatherNameEditText = fatherNameEditText;
    this.firstApplyLl = firstApplyLl;
    this.firstApplySpinner = firstApplySpinner;
    this.g1 = g1;
    this.g2 = g2;
    this.imageRecyclerView = imageRecyclerView;
    this.joinDateTextView = joinDateTextView;
    this.joiningDateLl = joiningDateLl;
    this.mainContent = mainContent;
    this.mobileEditText = mobileEditText;
    this.mobileLl = mobileLl;
    this.nidEditText = nidEditText;
    this.nidLl = nidLl;
    this.permanentTextView = permanentTextView;
    this.poEditText = poEditText;
    this.poLl = poLl;
    this.poPermEditText = poPermEditText;
    this.poPermLl = poPermLl;
    this.presentTextView = presentTextView;
    this.psEditText = psEditText;
    this.psLl = psLl;
    this.psPermEditText = psPermEditText;
    this.psPermLl = psPermLl;
    this.reallocTextView = reallocTextView;
    this.reallocationCl = reallocationCl;
    this.registrationEditText = registrationEditText;
    this.registrationLl = registrationLl;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.villageEditText = villageEditText;
    this.villageLl = villageLl;
    this.villagePermEditText = villagePermEditText;
    this.villagePermLl = villagePermLl;
    this.vsTextView = vsTextView;
  }

  /**
   * Meets the ViewBinding contract with the narrower CoordinatorLayout return type, so callers get
   * that type without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // This is the same view passed to bind, and it cannot be null once the constructor has run.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater builds no layout
   * params for the root, so its layout_* attributes have no parent to apply to.
   */
  @NonNull
  public static ActivityBikeRequisitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced without a check.
   */
  @NonNull
  public static ActivityBikeRequisitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, even when the caller asked for it. With true, inflate would
    // return parent instead of the layout root, and bind needs the root. Passing parent still lets
    // the inflater create fitting layout params.
    View root = inflater.inflate(R.layout.activity_bike_requisition, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same end state as attach-on-inflate while
      // keeping root in hand for bind.
      parent.addView(root);
    }
    // A missing child surfaces here as bind's NullPointerException, possibly after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated root, not only one from inflate, as long as it is a
   * CoordinatorLayout holding every ID looked up below.
   */
  @NonNull
  public static ActivityBikeRequisitionBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // view that was not found.
    int id;
    // Labelled block used as a forward jump. Each failed lookup breaks out to the error path, and
    // only the final return leaves on success. Lookups run in the listed order, so when several
    // views are absent only the first is reported. For example, if both chassisEditText and
    // vsTextView are missing, the message names chassisEditText.
    missingId: {
      // Each step assigns id before its lookup, which keeps the error message exact.
      // findChildViewById searches beneath rootView, not rootView itself. It returns null for
      // every ID when rootView is not a ViewGroup, so such a root fails right here.
      id = R.id.achievementEditText;
      // The generic result is cast to EditText at this assignment. A view of another type carrying
      // this ID throws ClassCastException instead of taking the missing-view path.
      EditText achievementEditText = ViewBindings.findChildViewById(rootView, id);
      if (achievementEditText == null) {
        break missingId;
      }

      id = R.id.achievementLl;
      LinearLayout achievementLl = ViewBindings.findChildViewById(rootView, id);
      if (achievementLl == null) {
        break missingId;
      }

      id = R.id.addressCl;
      ConstraintLayout addressCl = ViewBindings.findChildViewById(rootView, id);
      if (addressCl == null) {
        break missingId;
      }

      // AppBarLayout comes from the Material library, so the view with this ID must be that class
      // or a subclass.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.applyToLl;
      LinearLayout applyToLl = ViewBindings.findChildViewById(rootView, id);
      if (applyToLl == null) {
        break missingId;
      }

      id = R.id.applyToTextView;
      TextView applyToTextView = ViewBindings.findChildViewById(rootView, id);
      if (applyToTextView == null) {
        break missingId;
      }

      id = R.id.attachmentCl;
      ConstraintLayout attachmentCl = ViewBindings.findChildViewById(rootView, id);
      if (attachmentCl == null) {
        break missingId;
      }

      id = R.id.chassisEditText;
      EditText chassisEditText = ViewBindings.findChildViewById(rootView, id);
      if (chassisEditText == null) {
        break missingId;
      }

      id = R.id.chassisLl;
      LinearLayout chassisLl = ViewBindings.findChildViewById(rootView, id);
      if (chassisLl == null) {
        break missingId;
      }

      id = R.id.depotLl;
      LinearLayout depotLl = ViewBindings.findChildViewById(rootView, id);
      if (depotLl == null) {
        break missingId;
      }

      id = R.id.depotSpinner;
      Spinner depotSpinner = ViewBindings.findChildViewById(rootView, id);
      if (depotSpinner == null) {
        break missingId;
      }

      id = R.id.detailsEditText;
      EditText detailsEditText = ViewBindings.findChildViewById(rootView, id);
      if (detailsEditText == null) {
        break missingId;
      }

      id = R.id.detailsLl;
      LinearLayout detailsLl = ViewBindings.findChildViewById(rootView, id);
      if (detailsLl == null) {
        break missingId;
      }

      id = R.id.districtEditText;
      EditText districtEditText = ViewBindings.findChildViewById(rootView, id);
      if (districtEditText == null) {
        break missingId;
      }

      id = R.id.districtLl;
      LinearLayout districtLl = ViewBindings.findChildViewById(rootView, id);
      if (districtLl == null) {
        break missingId;
      }

      id = R.id.districtPermEditText;
      EditText districtPermEditText = ViewBindings.findChildViewById(rootView, id);
      if (districtPermEditText == null) {
        break missingId;
      }

      id = R.id.districtPermLl;
      LinearLayout districtPermLl = ViewBindings.findChildViewById(rootView, id);
      if (districtPermLl == null) {
        break missingId;
      }

      id = R.id.drivingLicenseEditText;
      EditText drivingLicenseEditText = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenseEditText == null) {
        break missingId;
      }

      id = R.id.drivingLicenseLl;
      LinearLayout drivingLicenseLl = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenseLl == null) {
        break missingId;
      }

      id = R.id.engineEditText;
      EditText engineEditText = ViewBindings.findChildViewById(rootView, id);
      if (engineEditText == null) {
        break missingId;
      }

      id = R.id.engineLl;
      LinearLayout engineLl = ViewBindings.findChildViewById(rootView, id);
      if (engineLl == null) {
        break missingId;
      }

      id = R.id.fatherLl;
      LinearLayout fatherLl = ViewBindings.findChildViewById(rootView, id);
      if (fatherLl == null) {
        break missingId;
      }

      id = R.id.fatherNameEditText;
      EditText fatherNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (fatherNameEditText == null) {
        break missingId;
      }

      id = R.id.firstApplyLl;
      LinearLayout firstApplyLl = ViewBindings.findChildViewById(rootView, id);
      if (firstApplyLl == null) {
        break missingId;
      }

      id = R.id.firstApplySpinner;
      Spinner firstApplySpinner = ViewBindings.findChildViewById(rootView, id);
      if (firstApplySpinner == null) {
        break missingId;
      }

      // As with every lookup here, a null result aborts the whole bind; no view in this class is
      // optional.
      id = R.id.g1;
      Guideline g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      id = R.id.g2;
      Guideline g2 = ViewBindings.findChildViewById(rootView, id);
      if (g2 == null) {
        break missingId;
      }

      id = R.id.imageRecyclerView;
      RecyclerView imageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerView == null) {
        break missingId;
      }

      id = R.id.joinDateTextView;
      TextView joinDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (joinDateTextView == null) {
        break missingId;
      }

      id = R.id.joiningDateLl;
      LinearLayout joiningDateLl = ViewBindings.findChildViewById(rootView, id);
      if (joiningDateLl == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is reused as mainContent, since
      // findChildViewById only searches below the root. The cast sits midway through, so for a
      // ViewGroup root of another type, a missing view earlier in the list is reported before this
      // ClassCastException can occur.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.mobileEditText;
      EditText mobileEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileEditText == null) {
        break missingId;
      }

      id = R.id.mobileLl;
      LinearLayout mobileLl = ViewBindings.findChildViewById(rootView, id);
      if (mobileLl == null) {
        break missingId;
      }

      id = R.id.nidEditText;
      EditText nidEditText = ViewBindings.findChildViewById(rootView, id);
      if (nidEditText == null) {
        break missingId;
      }

      id = R.id.nidLl;
      LinearLayout nidLl = ViewBindings.findChildViewById(rootView, id);
      if (nidLl == null) {
        break missingId;
      }

      id = R.id.permanentTextView;
      TextView permanentTextView = ViewBindings.findChildViewById(rootView, id);
      if (permanentTextView == null) {
        break missingId;
      }

      id = R.id.poEditText;
      EditText poEditText = ViewBindings.findChildViewById(rootView, id);
      if (poEditText == null) {
        break missingId;
      }

      id = R.id.poLl;
      LinearLayout poLl = ViewBindings.findChildViewById(rootView, id);
      if (poLl == null) {
        break missingId;
      }

      id = R.id.poPermEditText;
      EditText poPermEditText = ViewBindings.findChildViewById(rootView, id);
      if (poPermEditText == null) {
        break missingId;
      }

      id = R.id.poPermLl;
      LinearLayout poPermLl = ViewBindings.findChildViewById(rootView, id);
      if (poPermLl == null) {
        break missingId;
      }

      id = R.id.presentTextView;
      TextView presentTextView = ViewBindings.findChildViewById(rootView, id);
      if (presentTextView == null) {
        break missingId;
      }

      id = R.id.psEditText;
      EditText psEditText = ViewBindings.findChildViewById(rootView, id);
      if (psEditText == null) {
        break missingId;
      }

      id = R.id.psLl;
      LinearLayout psLl = ViewBindings.findChildViewById(rootView, id);
      if (psLl == null) {
        break missingId;
      }

      id = R.id.psPermEditText;
      EditText psPermEditText = ViewBindings.findChildViewById(rootView, id);
      if (psPermEditText == null) {
        break missingId;
      }

      id = R.id.psPermLl;
      LinearLayout psPermLl = ViewBindings.findChildViewById(rootView, id);
      if (psPermLl == null) {
        break missingId;
      }

      id = R.id.reallocTextView;
      TextView reallocTextView = ViewBindings.findChildViewById(rootView, id);
      if (reallocTextView == null) {
        break missingId;
      }

      id = R.id.reallocationCl;
      ConstraintLayout reallocationCl = ViewBindings.findChildViewById(rootView, id);
      if (reallocationCl == null) {
        break missingId;
      }

      id = R.id.registrationEditText;
      EditText registrationEditText = ViewBindings.findChildViewById(rootView, id);
      if (registrationEditText == null) {
        break missingId;
      }

      id = R.id.registrationLl;
      LinearLayout registrationLl = ViewBindings.findChildViewById(rootView, id);
      if (registrationLl == null) {
        break missingId;
      }

      // Typed as android.widget.Button, so any subclass of Button with this ID also passes the
      // cast.
      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.villageEditText;
      EditText villageEditText = ViewBindings.findChildViewById(rootView, id);
      if (villageEditText == null) {
        break missingId;
      }

      id = R.id.villageLl;
      LinearLayout villageLl = ViewBindings.findChildViewById(rootView, id);
      if (villageLl == null) {
        break missingId;
      }

      id = R.id.villagePermEditText;
      EditText villagePermEditText = ViewBindings.findChildViewById(rootView, id);
      if (villagePermEditText == null) {
        break missingId;
      }

      id = R.id.villagePermLl;
      LinearLayout villagePermLl = ViewBindings.findChildViewById(rootView, id);
      if (villagePermLl == null) {
        break missingId;
      }

      // Last lookup; getting past this check means every view was found.
      id = R.id.vsTextView;
      TextView vsTextView = ViewBindings.findChildViewById(rootView, id);
      if (vsTextView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. The root is cast again
      // here, and it is the same object already checked when mainContent was set.
      return new ActivityBikeRequisitionBinding((CoordinatorLayout) rootView, achievementEditText,
          achievementLl, addressCl, appbar, applyToLl, applyToTextView, attachmentCl,
          chassisEditText, chassisLl, depotLl, depotSpinner, detailsEditText, detailsLl,
          districtEditText, districtLl, districtPermEditText, districtPermLl,
          drivingLicenseEditText, drivingLicenseLl, engineEditText, engineLl, fatherLl,
          fatherNameEditText, firstApplyLl, firstApplySpinner, g1, g2, imageRecyclerView,
          joinDateTextView, joiningDateLl, mainContent, mobileEditText, mobileLl, nidEditText,
          nidLl, permanentTextView, poEditText, poLl, poPermEditText, poPermLl, presentTextView,
          psEditText, psLl, psPermEditText, psPermLl, reallocTextView, reallocationCl,
          registrationEditText, registrationLl, submitButton, toolbar, villageEditText, villageLl,
          villagePermEditText, villagePermLl, vsTextView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form, and throws Resources.NotFoundException instead if rootView's
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name. For example, it ends in id/achievementEditText
    // when the very first lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
