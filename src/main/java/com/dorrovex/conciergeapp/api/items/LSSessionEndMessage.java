/*
 * Declares no fields or methods, so an instance carries only its type.
 */
package com.dorrovex.conciergeapp.api.items;

@SuppressWarnings("UnusedDeclaration")
public class LSSessionEndMessage {
}
