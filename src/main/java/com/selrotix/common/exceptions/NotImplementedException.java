package com.selrotix.common.exceptions;

/**
 * Thrown by a member that is declared but has no implementation yet.
 */
public class NotImplementedException extends RuntimeException {
}
