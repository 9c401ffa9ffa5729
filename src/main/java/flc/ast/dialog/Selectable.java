/*
 * Declares no members, so implementing it adds only the type.
 */
package flc.ast.dialog;

public interface Selectable {}
