/*
 * Plain record describing one journey type by id, name and description.
 */
package com.dorrovex.conciergeapp.api.items;

@SuppressWarnings("UnusedDeclaration")
public class JourneyType {
	public int journeyTypeId;
	public String journeyTypeNameId;
	public String name;
	public String description;
}
