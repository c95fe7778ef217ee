/*
 * Holds a transaction type, status and message that only the three-argument constructor sets,
 * since there are no setters; the no-argument constructor leaves all three null.
 */
package tlt.entity.service;

/**
 * service 응답정보  VO
 */
public class ResponseVo {
	private String transType;	//거래유형
	private String status;		//상태
	private String msg;			//메시지
	
	public ResponseVo() {}
	
	public ResponseVo(String transType, String status, String msg) {
		this.transType = transType;
		this.status = status;
		this.msg = msg;
	}

	public String getTransType() {
		return transType;
	}

	public String getStatus() {
		return status;
	}

	public String getMsg() {
		return msg;
	}
}
