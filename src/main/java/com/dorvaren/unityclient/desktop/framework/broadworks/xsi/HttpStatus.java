package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

/**
 * The HTTP status codes XsiHttpClient tells apart; any other code is UNKNOWN_ERROR.
 */
public enum HttpStatus {
	OK, CREATED, BAD_REQUEST, UNAUTHORIZED, FORBIDDEN, NOT_FOUND, METHOD_NOT_ALLOWED, CONFLICT,
	PRE_CONDITION_FAILED, INTERNAL_SERVER_ERROR, SERVICE_UNAVAILABLE, UNKNOWN_ERROR
}
