/*
 * Holds seven boolean flags and can be built only by copying another instance.
 */
package com.dorrovex.conciergeapp.api.items;

public class LiftParq {
    public boolean heartCondition;
    public boolean other;
    public boolean balanceProblem;
    public boolean drugs;
    public boolean chestPainLastMonth;
    public boolean chestPain;
    public boolean boneOrJointProblem;

    /**
     * Copies each flag one by one, so a new field must be added here as well or copies will not
     * carry it; a null source throws. Since this is the only constructor declared, Java adds no
     * no-argument one.
     */
    public LiftParq(LiftParq cloneBase) {
        heartCondition=cloneBase.heartCondition;
        other=cloneBase.other;
        balanceProblem=cloneBase.balanceProblem;
        drugs=cloneBase.drugs;
        chestPainLastMonth=cloneBase.chestPainLastMonth;
        chestPain=cloneBase.chestPain;
        boneOrJointProblem=cloneBase.boneOrJointProblem;
    }


}
