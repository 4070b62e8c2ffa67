// Stand-in for the QQ Open SDK's UiError (not served by any registry): the error answer type of a QQ request (never sent here).
package com.tencent.tauth;

/**
 * Lacks the SDK's errorCode, errorMessage and errorDetail fields.
 */
public class UiError {
}
