/*
 * Holds the workout filter state and lists the workout types as a BaseAdapter, each row with a
 * background image loaded by Glide. The state comes in three tiers. The base lists drive queries
 * and display. The edit copies are what the filter screen changes through the getters. The apply
 * snapshots are saved by applyEdited. setInfo loads server filter data and calls cleanUp, which
 * runs prepareInitialImage to rebuild the edit copies: from the base lists if nothing was applied,
 * or from the snapshots if something was. getQuery then builds paged queries, one checked workout
 * type at a time, tracked by page and typePos.
 */
package com.dorrovex.conciergeapp.ui.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.commands.LiftWorkoutFilterInfo;
import com.dorrovex.conciergeapp.api.items.WorkOutDurationRange;
import com.dorrovex.conciergeapp.api.items.WorkoutKeyNameInfo;
import com.dorrovex.conciergeapp.api.items.WorkoutTypeInfo;
import com.dorrovex.conciergeapp.api.query.ClientWOQuery;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FilterAdapter extends BaseAdapter {

    /**
     * Created lazily, so every caller of getInstance shares one filter state.
     */
    private static FilterAdapter _inst;

    /**
     * synchronized so two threads calling at once cannot each create an instance.
     */
    public static synchronized FilterAdapter getInstance(){
        if( _inst == null )
            _inst = new FilterAdapter();

        return _inst;
    }
    /**
     * Base lists read by getView, getQuery, getTypeName and getFilteredList.
     */
    private List<WorkoutTypeInfo> workoutTypes;
    private List<WorkoutKeyNameInfo> bodyParts;
    private List<WorkoutKeyNameInfo> equipments;
    private List<WorkoutKeyNameInfo> levels;
    /**
     * Full range from the server. It is the default that crtDurationRange is compared with, and
     * only the ends that differ become query bounds.
     */
    public WorkOutDurationRange durationRange;
    /**
     * Range currently in effect for queries; a copy, so changing it leaves durationRange intact.
     */
    private WorkOutDurationRange crtDurationRange = new WorkOutDurationRange();

    /**
     * Edit copies handed to the filter screen; checks set on them leave the base lists alone until
     * applyEdited.
     */
    private List<WorkoutKeyNameInfo> editLevels;
    private List<WorkoutKeyNameInfo> editBodyParts;
    private List<WorkoutKeyNameInfo> editEquipments;
    private WorkOutDurationRange editDurationRange;

    /**
     * Snapshots taken by cloneApply, used to restore the edit copies while wasApply is set.
     */
    private List<WorkoutTypeInfo> applyWorkoutTypes;
    private List<WorkoutKeyNameInfo> applyLevels;
    private List<WorkoutKeyNameInfo> applyEquipments;
    private List<WorkoutKeyNameInfo> applyBodyParts;
    private WorkOutDurationRange applyDurationRange;
    /**
     * Set by setSelection; prepareInitialImage re-checks the base type with the same id after
     * clearing every check.
     */
    private WorkoutTypeInfo crtCategory;


    private  List<WorkoutTypeInfo> editWorkoutTypes;
    private  boolean editStart = false;
    /**
     * When true, the next prepareInitialImage only clears this flag and returns.
     */
    private boolean equipamentEdit = false;
    private boolean wasApply = false;

    /**
     * getQuery increments page before using it, so after a reset the first query asks for page 1.
     */
    int page = 0;
    /**
     * Index among the checked workout types only, counted from 0.
     */
    int typePos = 0;

    @Override
    public int getCount() {
        if(workoutTypes!=null){
            return workoutTypes.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if(workoutTypes!=null){
            return workoutTypes.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        if(workoutTypes!=null){
            return workoutTypes.get(position).id;
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no view is recycled; with no context and no recycled view it returns
        // null.
        if(convertView==null && parent.getContext() !=null)
            convertView = View.inflate(parent.getContext(), R.layout.fragment_dbworkouts_cat_item,null);

        if(convertView!=null) {
            final WorkoutTypeInfo wti = workoutTypes.get(position);
            ShapeableImageView imgView = convertView.findViewById(R.id.bg_image_id);

            if (imgView != null) {
                // The placeholder is set first, so a recycled row does not keep the previous image
                // while Glide loads or when the URL is empty.
                imgView.setImageResource(R.mipmap.other_activity);
                if (this.workoutTypes != null && wti != null) {
                    String bgurl = wti.workoutBackgroundPicture;
                    if (bgurl != null && !bgurl.isEmpty()) {
                        Glide.with(convertView)
                                .load(bgurl)
                                .into(imgView);
                    }
                }
            }
            TextView typeText = convertView.findViewById(R.id.text_type_1);
            if (typeText != null) {
                if (this.workoutTypes != null && wti != null) {
                    typeText.setText(wti.name);
                }
            }
        }
        return convertView;
    }

    public String getTitleSection(Context context) {
        if(workoutTypes!=null){
            return getName(context,workoutTypes);
        }
        return "";
    }
    /**
     * Joins the names of checked types, at most three. With A, B, C and D checked it gives "A, B,
     * C ..."; exactly three gives "A, B, C" because the cut is only reached on a fourth checked
     * type. When none are checked it returns the no_item_selected string.
     */
    private static String getName(Context context,List<WorkoutTypeInfo> l){
        StringBuilder sb = new StringBuilder();
        int i = 0;
        for (WorkoutTypeInfo wti : l) {
            if(!wti.checked)
                continue;

            if(i >= 3){
                sb.append(" ...");
                break;
            }
            if(sb.length()>0){
                sb.append(", ");
            }
            sb.append(wti.name);
            i++;
        }

        if(sb.length() > 0){
            return sb.toString();
        }
        else {
            return context.getString(R.string.no_item_selected);
        }
    }

    public WorkoutTypeInfo getSelectedItem() {

        if(crtCategory!=null)
            return crtCategory;

        return null;
    }



    /**
     * Ignored unless info and its workoutTypes are non-null. The lists are taken by reference, so
     * checks later set on the base lists change info's objects. cleanUp clears wasApply, so the
     * edit copies are rebuilt from the new data.
     */
    public void setInfo(LiftWorkoutFilterInfo info) {
        if (info != null && info.workoutTypes != null) {
            durationRange = info.durationRange;
            crtDurationRange = new WorkOutDurationRange(durationRange);
            workoutTypes = info.workoutTypes;
            bodyParts = info.bodyParts;
            equipments = info.equipments;
            levels = info.levels;

            cleanUp();

            this.notifyDataSetChanged();
        }
    }

    /**
     * Needs a loaded workoutTypes and pos in range. Works on the base list, not the edit copies,
     * leaving the picked type as the only one checked.
     */
    public void setSelection(int pos) {
        editStart = false;
        crtCategory = workoutTypes.get(pos);
        for (WorkoutTypeInfo wti : workoutTypes) {
            wti.checked = false;
        }
        crtCategory.checked = true;
    }

    public List<WorkoutTypeInfo> getWorkoutTypes() {
        return editWorkoutTypes;
    }

    /**
     * Clearing wasApply means the next prepare rebuilds from the base lists rather than restoring
     * the last applied snapshot.
     */
    public void cleanUp(){
        editStart = false;
        wasApply = false;
        prepareInitialImage();
    }

    public WorkOutDurationRange getCrtDurationRange() {
        return editDurationRange;
    }

    public List<WorkoutKeyNameInfo> getWorkoutLevel() {
        return editLevels;
    }

    public List<WorkoutKeyNameInfo> getWorkoutBodyParts() {
        return editBodyParts;
    }

    public List<WorkoutKeyNameInfo> getWorkoutEquipments() {
        return editEquipments;
    }

    /**
     * Stores the caller's list itself, so later changes to it show up in the edit state.
     */
    public void setEditWorkoutEquipments(List<WorkoutKeyNameInfo> equipaments) {
        this.editEquipments = equipaments;
    }

    /**
     * Counts checked items in the edit copies, plus one for each duration end that differs from
     * the default. For example, one type, a changed minimum and two equipment items give 4. Once
     * editWorkoutTypes is set, the other edit lists, editDurationRange and durationRange must be
     * non-null.
     */
    public int getFilterItemChangedCount() {
        if(editWorkoutTypes==null)
            return 0;

        int cnt = 0;
        for (WorkoutTypeInfo wt : editWorkoutTypes) {
            if(wt.checked){
                cnt++;
            }
        }

        if(editDurationRange.minimumMinutes != durationRange.minimumMinutes){
            cnt ++;
        }
        if(editDurationRange.maximumMinutes != durationRange.maximumMinutes){
            cnt ++;
        }

        for (WorkoutKeyNameInfo wkni : editLevels) {
            if(wkni.checked){
                cnt++;
            }
        }
        for (WorkoutKeyNameInfo wkni : editBodyParts) {
            if(wkni.checked){
                cnt++;
            }
        }
        for (WorkoutKeyNameInfo wkni : editEquipments) {
            if(wkni.checked){
                cnt++;
            }
        }
        return cnt;
    }

    /**
     * Reads the base list, so unapplied edits are not reflected.
     */
    public List<WorkoutTypeInfo> getFilteredList() {
        List<WorkoutTypeInfo> l = new ArrayList<>();
        for (WorkoutTypeInfo wti : workoutTypes) {
            if(wti.checked){
                l.add(wti);
            }
        }
        return l;
    }

    /**
     * Copies each element through its copy constructor, so checks toggled on the copy leave the
     * source's objects untouched. A null list gives null.
     */
    public static List<WorkoutTypeInfo> cloneList( List<WorkoutTypeInfo> workoutTypes) {
        if( workoutTypes!=null ){
            List<WorkoutTypeInfo> clsLs = new ArrayList<>(workoutTypes.size());
            for (WorkoutTypeInfo workoutTypeInfo : workoutTypes) {
                clsLs.add(new WorkoutTypeInfo(workoutTypeInfo));
            }
            return clsLs;
        }
        return null;
    }
    public static List<WorkoutKeyNameInfo> cloneKeyNameList(List<WorkoutKeyNameInfo> workoutlevels) {
        if( workoutlevels != null ){
            List<WorkoutKeyNameInfo> clsLs = new ArrayList<>(workoutlevels.size());
            for (WorkoutKeyNameInfo wkni : workoutlevels) {
                clsLs.add(new WorkoutKeyNameInfo(wkni));
            }
            return clsLs;
        }
        return null;
    }

    //Se for ativada a edição de equipamento não invoca o prepare até ser completada a edição
    public void setEquipamentEdit( boolean edit) {
        equipamentEdit = edit;
    }
    /**
     * Without an apply, it clears every check in the base lists and re-checks crtCategory. It then
     * clones the base lists into fresh edit copies and copies crtDurationRange. After an apply it
     * restores the edit copies from the snapshots instead. wasApply does not change in between, so
     * at most one branch runs.
     */
    public void prepareInitialImage(){
        if( equipamentEdit ) {
            equipamentEdit = false;
            return;
        }

        if( !wasApply ){
            if(workoutTypes!=null) {
                wasApply = false;
                cleanList(workoutTypes);
                cleanKeyNameList(bodyParts);
                cleanKeyNameList(equipments);
                cleanKeyNameList(levels);
                if(crtCategory!=null && workoutTypes!=null){
                    for (WorkoutTypeInfo wti : workoutTypes) {
                        if(crtCategory.id == wti.id){
                            wti.checked = true;
                            break;
                        }
                    }
                }

                editWorkoutTypes = cloneList(workoutTypes);
                editBodyParts = cloneKeyNameList(bodyParts);
                editEquipments = cloneKeyNameList(equipments);
                editLevels = cloneKeyNameList(levels);
                editDurationRange = new WorkOutDurationRange(crtDurationRange);
                editStart = true;
            }
        }
        if( wasApply ) {
            editWorkoutTypes = cloneList(applyWorkoutTypes);
            editBodyParts = cloneKeyNameList(applyBodyParts);
            editEquipments = cloneKeyNameList(applyEquipments);
            editLevels = cloneKeyNameList(applyLevels);
            editDurationRange = new WorkOutDurationRange(applyDurationRange);
        }
    }

    /**
     * Takes its own copies, so later edits do not alter what a future prepareInitialImage
     * restores.
     */
    private void cloneApply() {
        applyWorkoutTypes = cloneList(editWorkoutTypes);
        applyBodyParts = cloneKeyNameList(editBodyParts);
        applyEquipments = cloneKeyNameList(editEquipments);
        applyLevels = cloneKeyNameList(editLevels);
        applyDurationRange = new WorkOutDurationRange(editDurationRange);
        wasApply = true;
    }

    public void cleanList(List<WorkoutTypeInfo> workoutTypes2) {
        if(workoutTypes2!=null) {
            for (WorkoutTypeInfo wti : workoutTypes2) {
                wti.checked = false;
            }
        }
    }

    private void cleanKeyNameList(List<WorkoutKeyNameInfo> workoutlevels) {
        if(workoutlevels!=null) {
            for (WorkoutKeyNameInfo wkni : workoutlevels) {
                wkni.setIsChecked(false);
            }
        }
    }
    /**
     * The base lists take the edit lists by reference, so until the next prepareInitialImage
     * replaces them, edits to those lists also change query state.
     */
    public void applyEdited() {
        workoutTypes = editWorkoutTypes;
        bodyParts = editBodyParts;
        equipments = editEquipments;
        levels = editLevels;
        crtDurationRange = editDurationRange;
        cloneApply();
        editStart = false;
    }

    /**
     * Needs workoutTypes loaded.
     */
    public String getTypeName(String wt) {
        if( wt == null )
            return "";

        for (WorkoutTypeInfo wti : workoutTypes) {
            if(wti.key.equalsIgnoreCase(wt))
                return wti.name;
        }
        return "";
    }

    /**
     * page is set to 0 so the next getQuery requests page 1 of the first checked type.
     */
    public void resetScroll() {
        page = 0;
        typePos = 0;
    }

    /**
     * Moves to the next checked type and restarts its paging at page 1.
     */
    public void incTypePos() {
        page = 0;
        typePos++;
    }

    /**
     * Increments page even when it returns null. With two checked types, typePos 0 pages 1, 2 and
     * so on; after incTypePos, typePos 1 starts at page 1. At typePos 2 no checked type remains
     * and null comes back. levels must be non-null here, while bodyParts and equipments are
     * null-checked.
     */
    public ClientWOQuery getQuery() {
        page++;
        if(workoutTypes==null || workoutTypes.size() ==0)
            return null;

        final ClientWOQuery query = new ClientWOQuery();
        query.page = page;
        query.sort = "name";
        query.asc = "true";
        query.rowsPerPage = 10;
        query.programWorkoutType = getWorkoutTypeFrom(typePos);

        if(query.programWorkoutType ==null)
            return null;

        for (WorkoutKeyNameInfo wkni : levels) {
            if(wkni.checked)
                query.addLevels(wkni.key);
        }
        // With a full range of 0 to 120 and a chosen 15 to 120, only programDurationMin = 15 is
        // sent.
        if(crtDurationRange.minimumMinutes != durationRange.minimumMinutes){
            query.programDurationMin = crtDurationRange.minimumMinutes;
        }
        if(crtDurationRange.maximumMinutes != durationRange.maximumMinutes){
            query.programDurationMax = crtDurationRange.maximumMinutes;
        }
        if(bodyParts!=null) {
            for (WorkoutKeyNameInfo wkni : bodyParts) {
                if(wkni.checked)
                    query.addMuscleGroup(wkni.key);
            }
        }
        if(equipments!=null) {
            for (WorkoutKeyNameInfo wkni : equipments) {
                if(wkni.checked)
                    query.addEquipments(wkni.key);
            }
        }

        return query;
    }

    /**
     * Returns the idName of the typePos2-th checked type, counted from 0. With checks [false,
     * true, true] and typePos2 1 it picks the third type; past the last checked type it gives
     * null.
     */
    private String getWorkoutTypeFrom(int typePos2) {
        int cnt=0;
        for (WorkoutTypeInfo wti : workoutTypes){
            if(wti.checked){
                if(cnt == typePos2){
                    return wti.idName;
                }
                cnt++;
            }
        }

        return null;

    }
}
