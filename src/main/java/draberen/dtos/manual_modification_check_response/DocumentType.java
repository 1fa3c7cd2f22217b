/*
 * Lists the two document kinds a modification response can name.
 */
package draberen.dtos.manual_modification_check_response;

public enum DocumentType {
    ORDER,
    INVOICE
}
