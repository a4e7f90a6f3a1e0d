/*
 * Plain holder of location strings such as city, region, country, postal code and IP.
 */
package com.dorrovex.conciergeapp.api.items;

public class LocationInfoRet {

	public String city;
	public String ip;
	public String loc;
	public String postal;
	public String org;
	public String hostname;
	public String region;
	public String country;

	public LocationInfoRet() {
	}
}
