package com.dorrovex.conciergeapp.api.items;

/**
 * Answer of GET sessions/{id}. The app only checks that it arrives and parses.
 */
public class DorroVexInfo {
}
