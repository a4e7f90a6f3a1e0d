/*
 * Gives each activity type a fixed integer id and a stored display string, and offers two lookups
 * that scan values() in declaration order. getItem turns a stored id back into a constant, and
 * getOrderedItems pairs each selectable activity with a caller-supplied label and returns them
 * sorted as LiftActivityItem objects. Ids must stay unique, since getItem returns the first match.
 * A new entry appears in getOrderedItems only if its id is above 0 and below LASTActivity's.
 */
package com.dorrovex.conciergeapp.api.items;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Ids are negative for Diagnostics and ActivityNA and 0 for DorroVex. Selectable activities run
 * contiguously from 1 to 114, and LASTActivity (115) closes the range. getName() returns the
 * stored string, which need not equal name().
 */
public enum ActivityTypeList {
	Diagnostics(-2, "Diagnostics"),

	ActivityNA(-1, "ActivityNA"),
	
	DorroVex(0, "DorroVex"),
	Walking(1, "Walking"),
	Handball(2, "Handball"),
	Golf(3, "Golf"),
	HIIT(4, "HIIT"),
	Hiking(5, "Hiking"),
	InlineSkating(6, "InlineSkating"),
	Kayak(7, "Kayak"),
	OtherActivity(8, "OtherActivity"),
	MartialArts (9, "MartialArts"),
	AlpineSki (10, "AlpineSki"),
	CrossCountrySki (11, "CrossCountrySki"),
	Running (12, "Running"),
	Jogging (13, "Jogging"),
	Cycling (14, "Cycling"),
	Rowing (15, "Rowing"),
	Tennis (16, "Tennis"),
	Swimming (17, "Swimming"),
	Hockey (18, "Hockey"),
	Soccer (19, "Soccer"),
	Basketball (20, "Basketball"),
	Yoga (21, "Yoga"),
	Spinning (22, "Spinning"),
	Pilates (23, "Pilates"),
	Bootcamp (24, "Bootcamp"),
	Kickboxing (25, "Kickboxing"),
	Baseball (26, "Baseball"),
	Softball (27, "Softball"),
	Football (28, "Football"),
	Volleyball (29, "Volleyball"),
	Boxing (30, "Boxing"),
	Badminton (31, "Badminton"),
	TableTennis (32, "TableTennis"),
	CrossFit (33, "CrossFit"),
	Dance (34, "Dance"),
	Ultimate (35, "Ultimate"),
	Gym (36, "Gym"),
	WeightTraining (37, "WeightTraining"),
	Aerobics (38, "Aerobics"),
	Archery (39, "Archery"),
	Barre (40, "Barre"),
	Biathlon (41, "Biathlon"),
	Bowling (42, "Bowling"),
	Calisthenics (43, "Calisthenics"),
	CardioDance (44, "CardioDance"),
	Climbing (45, "Climbing"),
	Cooldown (46, "Cooldown"),
	CoreTraining (47, "CoreTraining"),
	Cricket (48, "Cricket"),
	CrossTraining (49, "CrossTraining"),
	Curling (50, "Curling"),
	DiscSport (51, "DiscSport"),
	Diving (52, "Diving"),
	Elliptical (53, "Elliptical"),
	Fencing (54, "Fencing"),
	Fishing (55, "Fishing"),
	FitnessGaming (56, "FitnessGaming"),
	Flexibility (57, "Flexibility"),
	FootballAmerican (58, "FootballAmerican"),
	FootballAustralian (59, "FootballAustralian"),
	Frisbee (60, "Frisbee"),
	FunctionalStrengthTraining (61, "FunctionalStrengthTraining"),
	Gardening (62, "Gardening"),
	Gymnastics (63, "Gymnastics"),
	Handbiking (64, "Handbiking"),
	HorsebackRiding (65, "HorsebackRiding"),
	Hunting (66, "Hunting"),
	IceSkating (67, "IceSkating"),
	IndoorCycling (68, "IndoorCycling"),
	JumpRope (69, "JumpRope"),
	KettlebellTraining (70, "KettlebellTraining"),
	/**
	 * getName() returns "Kitesurfing" here while name() returns "KiteSurfing"; SnowShoeing and
	 * WheelchairRunningPace also differ from their stored strings only in letter case.
	 */
	KiteSurfing (71, "Kitesurfing"),
	Lacrosse (72, "Lacrosse"),
	Meditation (73, "Meditation"),
	MindAndBody (74, "MindAndBody"),
	MixedCardio (75, "MixedCardio"),
	MixedMartialArts (76, "MixedMartialArts"),
	MountainBiking (77, "MountainBiking"),
	PaddleSports (78, "PaddleSports"),
	Pickleball (79, "Pickleball"),
	Polo (80, "Polo"),
	PrepAndRecovery (81, "PrepAndRecovery"),
	Racquetball (82, "Racquetball"),
	RowingMachine (83, "RowingMachine"),
	Rugby (84, "Rugby"),
	RunningTreadmill (85, "RunningTreadmill"),
	Sailing (86, "Sailing"),
	ScubaDiving (87, "ScubaDiving"),
	Skateboarding (88, "Skateboarding"),
	Skating (89, "Skating"),
	Skiing (90, "Skiing"),
	Snowboarding (91, "Snowboarding"),
	SnowShoeing (92, "Snowshoeing"),
	SocialDance (93, "SocialDance"),
	Squash (94, "Squash"),
	StairClimbing (95, "StairClimbing"),
	StairClimbingMachine (96, "StairClimbingMachine"),
	StepTraining (97, "StepTraining"),
	StrengthTraining (98, "StrengthTraining"),
	Stretching (99, "Stretching"),
	Surfing (100, "Surfing"),
	TaiChi (101, "TaiChi"),
	TrackAndField (102, "TrackAndField"),
	Triathlon (103, "Triathlon"),
	WalkingFitness (104, "WalkingFitness"),
	WalkingTreadmill (105, "WalkingTreadmill"),
	/**
	 * getName() returns "WaterFitness" for this constant, which differs from its name().
	 */
	EaterFitness (106, "WaterFitness"),
	WaterPolo (107, "WaterPolo"),
	WaterSports (108, "WaterSports"),
	Weightlifting (109, "Weightlifting"),
	WheelchairWalkingPace (110, "WheelchairWalkingPace"),
	WheelchairRunningPace (111, "wheelchairRunningPace"),
	WindSurfing (112, "WindSurfing"),
	Wrestling (113, "Wrestling"),
	Zumba (114, "Zumba"),


	/**
	 * Serves both as the exclusive upper bound in getOrderedItems and as the value getItem returns
	 * for any unmatched id.
	 */
	LASTActivity(115, "LASTActivity");

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	private int id = 0;
	private String name = "";

	private ActivityTypeList(int id, String name) {
		this.id = id;
		this.name = name;
	}

	/**
	 * An unknown id such as 116 or -3 yields LASTActivity rather than null, so a LASTActivity
	 * result cannot tell an unknown id from a stored 115; getItem(-1) gives ActivityNA.
	 */
	static public ActivityTypeList getItem(int id){
		for (ActivityTypeList item: values()){
			if(item.id == id){
				return item;
			}
		}
		return LASTActivity;
	}
	
	/**
	 * names must hold the label for id n at index n - 1 and have at least 114 entries, or the loop
	 * throws ArrayIndexOutOfBoundsException; extra entries are ignored. A new list is built on
	 * each call.
	 */
	static public List<LiftActivityItem> getOrderedItems(String[] names){
		List<LiftActivityItem> rez = new ArrayList<>();
		
		for (ActivityTypeList item: values()){
			// Leaves out the negative ids, DorroVex (0) and the sentinel.
			if(item.id > 0 && item.id < LASTActivity.id){
				// Walking (1) takes names[0] and Zumba (114) takes names[113].
				rez.add(new LiftActivityItem(item, names[item.getId() - 1]));
			}
		}
		// The loop adds items in declaration order; the returned order is whatever
		// LiftActivityItem's compareTo defines.
		Collections.sort(rez);
		return rez;
	}
}
