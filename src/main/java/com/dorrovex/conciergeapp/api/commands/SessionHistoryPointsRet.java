/*
 * Plain holder pairing an int total with a list of SessionHistory entries.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.dorrovex.conciergeapp.api.items.SessionHistory;

import java.util.List;

public class SessionHistoryPointsRet {
    public int total;
    public List<SessionHistory> result;
}
