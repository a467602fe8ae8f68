// Stand-in for the IGAWorks display-ad SDK's error code: a code and its message.
package com.igaworks.displayad.common;

public class DAErrorCode {
	private final int errorCode;
	private final String errorMessage;

	public DAErrorCode(int errorCode, String errorMessage) {
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}
