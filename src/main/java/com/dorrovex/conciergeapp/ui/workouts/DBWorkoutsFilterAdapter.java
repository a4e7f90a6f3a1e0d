/*
 * Builds a flat list of filter rows from a FilterAdapter and shows them in a RecyclerView: section
 * headings, a duration range slider, check boxes for workout types, levels and body parts, and one
 * equipment selection row. Each row's type constant is also its view type, so it picks the layout
 * in onCreateViewHolder and the binding branch in ViewFilterWorkout. When the user edits a row,
 * the change is written straight into the model object that row wraps, and setAnyChange then tells
 * the optional listener. The constructor calls fAdapter.prepareInitialImage before buildFilter, so
 * the rows reflect the state left after that call.
 */
package com.dorrovex.conciergeapp.ui.workouts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.items.WorkOutDurationRange;
import com.dorrovex.conciergeapp.api.items.WorkoutKeyNameInfo;
import com.dorrovex.conciergeapp.api.items.WorkoutTypeInfo;
import com.dorrovex.conciergeapp.ui.common.FilterAdapter;
import com.dorrovex.conciergeapp.uiitems.RangeSeekBar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DBWorkoutsFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Base row: a type constant plus display text; for the time seek row the text is a format
     * string rather than a label.
     */
    private static class LiftWorkoutFilter {
        /**
         * These constants are also the RecyclerView view types, so each one needs a matching case
         * in onCreateViewHolder and in ViewFilterWorkout.onBindViewHolder.
         */
        public static final int Section = 1;
        public static final int TimeSeek = 2;
        public static final int Ckeck = 3;
        public static final int SelectAction = 4;

        public int type;
        public String name;

        public LiftWorkoutFilter(int t, String n) {
            type = t;
            name = n;
        }
    }

    private static class LiftWorkoutSectionFilter extends LiftWorkoutFilter {
        public LiftWorkoutSectionFilter(String n) {
            super(Section, n);
        }
    }

    private static class LiftWorkoutTimeSeekFilter extends LiftWorkoutFilter {
        public WorkOutDurationRange minmax;

        public LiftWorkoutTimeSeekFilter(String n, WorkOutDurationRange mm) {
            super(TimeSeek, n);
            minmax = mm;
        }
        /**
         * The format gets the minimum and then the maximum as two ints; for example "%d-%d" with
         * 10 and 45 gives "10-45".
         */
        public static String getName(String format, WorkOutDurationRange r) {
            return String.format(format, r.minimumMinutes, r.maximumMinutes);
        }
    }
    private static class LiftWorkoutSelectionFilter extends LiftWorkoutFilter {
        /**
         * Extends View.OnClickListener so actionCb can be passed directly to setOnClickListener
         * when the row is bound.
         */
        public interface LiftWorkoutSelectionFilterListner extends View.OnClickListener {
            void onClick(View v);
        }

        public LiftWorkoutSelectionFilterListner actionCb;
        /**
         * The label is computed once here from the checked items, so it does not follow later
         * changes unless the adapter is rebuilt.
         */
        public LiftWorkoutSelectionFilter(Context context, List<WorkoutKeyNameInfo> items, LiftWorkoutSelectionFilterListner cb) {
            super(SelectAction, getName(context, items));
            actionCb = cb;
        }

        /**
         * Unchecked items are skipped before counting, so they never use up a slot; the result
         * joins up to three checked names with ", " and adds " ..." when a fourth checked item
         * exists. For example, with A to E all checked it gives "A, B, C ...". With nothing
         * checked it falls back to the no_equipment_selected string.
         */
        private static String getName(Context context, List<WorkoutKeyNameInfo> items) {
            StringBuilder sb = new StringBuilder();
            int ni = 0;
            for (WorkoutKeyNameInfo info : items) {
                if (!info.checked) continue;
                if (ni >= 3) { // max 3 items!
                    sb.append(" ...");
                    break;
                }
                if (sb.length() > 0) {
                    sb.append(", ");
                }
                sb.append(info.name);
                ni++;
            }
            if (sb.length() > 0) {
                return sb.toString();
            }
            return context.getString(R.string.no_equipment_selected);
        }
    }

    /**
     * Check rows hold the model item itself, so toggling the box changes the checked flag on the
     * object passed in; the level and body part rows below follow the same pattern.
     */
    private static class LiftWorkoutTypeCheckFilter extends LiftWorkoutFilter {
        public WorkoutTypeInfo mItem;
        public LiftWorkoutTypeCheckFilter(WorkoutTypeInfo item) {
            super(Ckeck, item.name);
            mItem = item;
        }
        public boolean isChecked() { return mItem.checked; }
        public void setIsChecked(boolean b) { mItem.checked = b; }
    }

    private static class LiftWorkoutLevelCheckFilter extends LiftWorkoutFilter {
        public WorkoutKeyNameInfo mItem;
        public LiftWorkoutLevelCheckFilter(WorkoutKeyNameInfo item) {
            super(Ckeck, item.name);
            mItem = item;
        }
        public boolean isChecked() { return mItem.checked; }
        public void setIsChecked(boolean b) { mItem.checked = b; }
    }

    private static class LiftWorkoutBodyPartsCheckFilter extends LiftWorkoutFilter {
        public WorkoutKeyNameInfo mItem;
        public LiftWorkoutBodyPartsCheckFilter(WorkoutKeyNameInfo item) {
            super(Ckeck, item.name);
            mItem = item;
        }
        public boolean isChecked() { return mItem.checked; }
        public void setIsChecked(boolean b) { mItem.checked = b; }
    }

    /**
     * One holder class serves every row type; binding branches on the row's type, and the layout
     * inflated for that type decides which views findViewById can return.
     */
    private class ViewFilterWorkout extends RecyclerView.ViewHolder {
        /**
         * The "0" pattern shows the float slider values as whole numbers; for example 12.6 is
         * shown as "13".
         */
        private final DecimalFormat df = new DecimalFormat("0");

        ViewFilterWorkout(View view) {
            super(view);
        }

        public void onBindViewHolder(int index) {
            final LiftWorkoutFilter item = listworkouts.get(index);

            switch (item.type) {
                case LiftWorkoutFilter.Section: {
                    TextView txtSection = itemView.findViewById(R.id.sectiontext);
                    if (txtSection != null) {
                        txtSection.setText(item.name);
                    }
                    break;
                }
                case LiftWorkoutFilter.TimeSeek: {
                    final TextView tv = itemView.findViewById(R.id.progress2_tv);
                    final RangeSeekBar seekBar = itemView.findViewById(R.id.seekBar);
                    final LiftWorkoutTimeSeekFilter ti = (LiftWorkoutTimeSeekFilter)item;
                    if (tv != null) {
                        tv.setText(LiftWorkoutTimeSeekFilter.getName(item.name, ti.minmax));
                    }
                    // The slider's bounds come from fAdapter.durationRange, while the thumbs are
                    // placed at this row's current range.
                    seekBar.setRange(fAdapter.durationRange.minimumMinutes, fAdapter.durationRange.maximumMinutes);
                    seekBar.setValue(ti.minmax.minimumMinutes, ti.minmax.maximumMinutes);
                    // Changes not flagged as user-made are ignored, so only drags update the range
                    // and notify the listener; the int casts drop fractions, so 12.9 is stored as
                    // 12.
                    seekBar.setOnRangeChangedListener((view, leftValue, rightValue, isFromUser) -> {
                        if (isFromUser) {
                            ti.minmax.minimumMinutes = (int)leftValue;
                            ti.minmax.maximumMinutes = (int)rightValue;
                            if (tv != null) {
                                tv.setText(LiftWorkoutTimeSeekFilter.getName(item.name, ti.minmax));
                            }
                            seekBar.setLeftProgressDescription(df.format(leftValue));
                            seekBar.setRightProgressDescription(df.format(rightValue));
                            DBWorkoutsFilterAdapter.this.setAnyChange();
                        }
                    });
                    break;
                }
                case LiftWorkoutFilter.Ckeck: {
                    final CheckBox chk = itemView.findViewById(R.id.chk1);
                    if (chk != null) {
                        chk.setText(item.name);
                        // The listener is cleared before setChecked because a recycled view still
                        // carries the listener of the row it showed before; without this, that old
                        // row's flag would flip and a false change would be reported.
                        chk.setOnCheckedChangeListener(null);
                        if (item instanceof LiftWorkoutTypeCheckFilter) {
                            final LiftWorkoutTypeCheckFilter li = (LiftWorkoutTypeCheckFilter)item;
                            chk.setChecked(li.isChecked());
                            chk.setOnCheckedChangeListener((buttonView, isChecked) -> {
                                li.setIsChecked(isChecked);
                                DBWorkoutsFilterAdapter.this.setAnyChange();
                            });
                        } else
                        if (item instanceof LiftWorkoutLevelCheckFilter) {
                            final LiftWorkoutLevelCheckFilter li = (LiftWorkoutLevelCheckFilter)item;
                            chk.setChecked(li.isChecked());
                            chk.setOnCheckedChangeListener((buttonView, isChecked) -> {
                                li.setIsChecked(isChecked);
                                DBWorkoutsFilterAdapter.this.setAnyChange();
                            });
                        } else
                        if (item instanceof LiftWorkoutBodyPartsCheckFilter) {
                            final LiftWorkoutBodyPartsCheckFilter li = (LiftWorkoutBodyPartsCheckFilter)item;
                            chk.setChecked(li.isChecked());
                            chk.setOnCheckedChangeListener((buttonView, isChecked) -> {
                                li.setIsChecked(isChecked);
                                DBWorkoutsFilterAdapter.this.setAnyChange();
                            });
                        }
                    }
                    break;
                }
                case LiftWorkoutFilter.SelectAction: {
                    final TextView tvSel = itemView.findViewById(R.id.filter_sel);
                    if (tvSel != null) {
                        tvSel.setText(item.name);
                    }
                    final LiftWorkoutSelectionFilter li = (LiftWorkoutSelectionFilter)item;
                    // The whole row is clickable and runs the callback given at construction.
                    itemView.setOnClickListener(li.actionCb);
                    break;
                }
                default:
                    break;
            }
        }
    }

    final private LLStorage mLS;
    final private FilterAdapter fAdapter;
    private DBWorkoutsFilterAdapterListner mListner;
    /**
     * Rows in display order; buildFilter fills the list once during construction, and positions
     * index into it directly.
     */
    List<LiftWorkoutFilter> listworkouts = new ArrayList<>();
    private WorkoutsManager workoutsManager;

    public interface DBWorkoutsFilterAdapterListner {
        void onClick();
    }

    /**
     * The only route to the outside listener; every user edit in a bound row ends here.
     */
    private void setAnyChange() {
        if (mListner != null) {
            mListner.onClick();
        }
    }

    /**
     * prepareInitialImage runs before buildFilter, so the rows are built from the adapter state
     * that call leaves.
     */
    public DBWorkoutsFilterAdapter(Context context, LLStorage ls, FilterAdapter fa) {
        mLS = ls;
        workoutsManager = WorkoutsManager.Instance();
        fAdapter = fa;
        fAdapter.prepareInitialImage();
        buildFilter(context);
    }

    public DBWorkoutsFilterAdapter(Context context, LLStorage ls, FilterAdapter fa, DBWorkoutsFilterAdapterListner l) {
        this(context, ls, fa);
        // The listener is set after the rows are built; since notifications only come from bound
        // views, nothing is missed during construction.
        mListner = l;
    }

    /**
     * Rows are added in this order: the Duration section and slider, the Workout section and
     * types, the Level section and levels, the Equipment section and its selection row, then the
     * Body part section and body parts.
     */
    private void buildFilter(final Context context) {
        if (fAdapter != null) {
            listworkouts.add(new LiftWorkoutSectionFilter(context.getString(R.string.fl_sec_duration)));

            // The slider row keeps this range object and later writes user drags into it.
            final WorkOutDurationRange durationRange = fAdapter.getCrtDurationRange();
            listworkouts.add(new LiftWorkoutTimeSeekFilter(context.getString(R.string.fl_range_str), durationRange));

            listworkouts.add(new LiftWorkoutSectionFilter(context.getString(R.string.fl_sec_workout)));

            List<WorkoutTypeInfo> listTypes = fAdapter.getWorkoutTypes();
            if (listTypes != null) {
                for (WorkoutTypeInfo item : listTypes) {
                    listworkouts.add(new LiftWorkoutTypeCheckFilter(item));
                }
            }

            List<WorkoutKeyNameInfo> listLevels = fAdapter.getWorkoutLevel();
            listworkouts.add(new LiftWorkoutSectionFilter(context.getString(R.string.fl_sec_level)));
            for (WorkoutKeyNameInfo item : listLevels) {
                listworkouts.add(new LiftWorkoutLevelCheckFilter(item));
            }

            List<WorkoutKeyNameInfo> listEquip = fAdapter.getWorkoutEquipments();
            // When the equipment list is null or empty, both the Equipment heading and its
            // selection row are left out.
            if (listEquip != null && listEquip.size() > 0) {
                listworkouts.add(new LiftWorkoutSectionFilter(context.getString(R.string.fl_sec_equipment)));

                // On click it calls setDBWorkouts(7) on the shared manager, then navigates to the
                // equipment filter screen using the clicked view's nav controller.
                listworkouts.add(new LiftWorkoutSelectionFilter(context,listEquip ,v -> {
                    workoutsManager.setDBWorkouts(7);
                    Navigation.findNavController(v).navigate(R.id.navigation_wo_filter_eq_fragment);
                }));
            }

            List<WorkoutKeyNameInfo> listBodyParts = fAdapter.getWorkoutBodyParts();
            listworkouts.add(new LiftWorkoutSectionFilter(context.getString(R.string.fl_sec_bodypart)));
            for (WorkoutKeyNameInfo item : listBodyParts) {
                listworkouts.add(new LiftWorkoutBodyPartsCheckFilter(item));
            }
        }
    }


    @Override
    public int getItemCount() {
        return listworkouts.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row's type constant is returned as its view type, which onCreateViewHolder switches
        // on.
        return listworkouts.get(position).type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Each row type gets its own layout; the binding code looks up the ids that belong to that
        // layout.
        switch (viewType) {
            case LiftWorkoutFilter.Section:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_dbworkouts_fitem_1, parent, false);
                return new ViewFilterWorkout(view);
            case LiftWorkoutFilter.TimeSeek:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_dbworkouts_fitem_0, parent, false);
                return new ViewFilterWorkout(view);
            case LiftWorkoutFilter.Ckeck:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_dbworkouts_fitem_2, parent, false);
                return new ViewFilterWorkout(view);
            case LiftWorkoutFilter.SelectAction:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_dbworkouts_fitem_4, parent, false);
                return new ViewFilterWorkout(view);
        }
        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewFilterWorkout)holder).onBindViewHolder(position);
    }
}
