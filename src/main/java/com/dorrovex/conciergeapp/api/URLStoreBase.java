/*
 * Declares an empty base class that URLStore extends.
 */
package com.dorrovex.conciergeapp.api;

public class URLStoreBase 
{
}
