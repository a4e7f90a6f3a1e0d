package com.dorrovex.conciergeapp.api.items;

import java.util.Map;

/**
 * Branding of an appointment's organization: named properties such as "PRIMARY_LOGO".
 */
public class BrandingOrganization {
    private Map<String, String> organizationProperties;

    /**
     * Value of the named property, or null when there is none.
     */
    public String getOrganizationProperties(String name) {
        return organizationProperties != null ? organizationProperties.get(name) : null;
    }
}
