/*
 * Inflates the privacy_fragment layout under a ScrollView root and collects seven sub-views,
 * wrapping each in its own FragmentDbmyprofilesetyesnoBinding so callers reach the controls of
 * every row through one object. Both inflate overloads end in bind, which can also be called on a
 * view tree inflated elsewhere. The constructor is private, so an instance exists only after bind
 * has found every required ID. A missing ID raises a NullPointerException that names it.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class PrivacyFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Each of these seven public fields is final and is set once by the constructor, from the
   * bindings that bind built for the views it found.
   */
  @NonNull
  public final FragmentDbmyprofilesetyesnoBinding idBonejointproblem;

  @NonNull
  public final FragmentDbmyprofilesetyesnoBinding idChestpain;

  @NonNull
  public final FragmentDbmyprofilesetyesnoBinding idChestpainlastmonth;

  @NonNull
  public final FragmentDbmyprofilesetyesnoBinding idDrugs;

  @NonNull
  public final FragmentDbmyprofilesetyesnoBinding idHeartbalance;

  @NonNull
  public final FragmentDbmyprofilesetyesnoBinding idHeartcondition;

  @NonNull
  public final FragmentDbmyprofilesetyesnoBinding idHeartother;

  private PrivacyFragmentBinding(@NonNull ScrollView rootView,
      @NonNull FragmentDbmyprofilesetyesnoBinding idBonejointproblem,
      @NonNull FragmentDbmyprofilesetyesnoBinding idChestpain,
      @NonNull FragmentDbmyprofilesetyesnoBinding idChestpainlastmonth,
      @NonNull FragmentDbmyprofilesetyesnoBinding idDrugs,
      @NonNull FragmentDbmyprofilesetyesnoBinding idHeartbalance,
      @NonNull FragmentDbmyprofilesetyesnoBinding idHeartcondition,
      @NonNull FragmentDbmyprofilesetyesnoBinding idHeartother) {
    this.rootView = rootView;
    this.idBonejointproblem = idBonejointproblem;
    this.idChestpain = idChestpain;
    this.idChestpainlastmonth = idChestpainlastmonth;
    this.idDrugs = idDrugs;
    this.idHeartbalance = idHeartbalance;
    this.idHeartcondition = idHeartcondition;
    this.idHeartother = idHeartother;
  }

  /**
   * Returns the ScrollView that bind cast from its argument, the outermost view of the tree all
   * seven sub-bindings were read from.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout parameters
    // suited to it, while attaching is done separately below. With attachToParent true and a null
    // parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.privacy_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyFragmentBinding bind(@NonNull View rootView) {
    // id is read only after the labelled block, and every path that leaves the block without
    // returning assigns it first, which satisfies Java's definite-assignment rule.
    int id;
    missingId: {
      // Each lookup is nested inside the previous success, so the first absent ID in the order
      // bonejointproblem, chestpain, chestpainlastmonth, drugs, heartbalance, heartcondition,
      // heartother is the one reported. For example, if id_drugs is absent, the first three rows
      // are already bound, id becomes R.id.id_drugs, and the last three are never looked up.
      View idBonejointproblem = rootView.findViewById(R.id.id_bonejointproblem);
      if (idBonejointproblem != null) {
        FragmentDbmyprofilesetyesnoBinding binding_idBonejointproblem = FragmentDbmyprofilesetyesnoBinding.bind(idBonejointproblem);
        View idChestpain = rootView.findViewById(R.id.id_chestpain);
        if (idChestpain != null) {
          FragmentDbmyprofilesetyesnoBinding binding_idChestpain = FragmentDbmyprofilesetyesnoBinding.bind(idChestpain);
          View idChestpainlastmonth = rootView.findViewById(R.id.id_chestpainlastmonth);
          if (idChestpainlastmonth != null) {
            FragmentDbmyprofilesetyesnoBinding binding_idChestpainlastmonth = FragmentDbmyprofilesetyesnoBinding.bind(idChestpainlastmonth);
            View idDrugs = rootView.findViewById(R.id.id_drugs);
            if (idDrugs != null) {
              FragmentDbmyprofilesetyesnoBinding binding_idDrugs = FragmentDbmyprofilesetyesnoBinding.bind(idDrugs);
              View idHeartbalance = rootView.findViewById(R.id.id_heartbalance);
              if (idHeartbalance != null) {
                FragmentDbmyprofilesetyesnoBinding binding_idHeartbalance = FragmentDbmyprofilesetyesnoBinding.bind(idHeartbalance);
                View idHeartcondition = rootView.findViewById(R.id.id_heartcondition);
                if (idHeartcondition != null) {
                  FragmentDbmyprofilesetyesnoBinding binding_idHeartcondition = FragmentDbmyprofilesetyesnoBinding.bind(idHeartcondition);
                  View idHeartother = rootView.findViewById(R.id.id_heartother);
                  if (idHeartother != null) {
                    FragmentDbmyprofilesetyesnoBinding binding_idHeartother = FragmentDbmyprofilesetyesnoBinding.bind(idHeartother);
                    // Reached only when all seven views exist; the cast throws a
                    // ClassCastException if the given root is not a ScrollView.
                    return new PrivacyFragmentBinding((ScrollView) rootView, binding_idBonejointproblem,
                        binding_idChestpain, binding_idChestpainlastmonth, binding_idDrugs,
                        binding_idHeartbalance, binding_idHeartcondition, binding_idHeartother);
                  }
                  id = R.id.id_heartother;
                  break missingId;
                }
                id = R.id.id_heartcondition;
                break missingId;
              }
              id = R.id.id_heartbalance;
              break missingId;
            }
            id = R.id.id_drugs;
            break missingId;
          }
          id = R.id.id_chestpainlastmonth;
          break missingId;
        }
        id = R.id.id_chestpain;
        break missingId;
      }
      id = R.id.id_bonejointproblem;
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message reads
    // like "Missing required view with ID: <package>:id/id_drugs".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
