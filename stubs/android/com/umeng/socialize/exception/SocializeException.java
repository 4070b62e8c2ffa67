// Stand-in for the Umeng Social SDK's SocializeException (not served by any registry): the error type of an authorization (never raised here).
package com.umeng.socialize.exception;

public class SocializeException extends RuntimeException {
}
