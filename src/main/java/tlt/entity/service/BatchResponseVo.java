/*
 * Holds a batch call's overall result in the inherited fields, plus two lists that gather each
 * item's ResponseVo as a success or a failure.
 */
package tlt.entity.service;

import java.util.ArrayList;
import java.util.List;

/**
 * Batchservice 응답정보  VO
 */
public class BatchResponseVo extends ResponseVo {
	private List<ResponseVo> successList = new ArrayList<ResponseVo>();	//성공목록
	private List<ResponseVo> failList = new ArrayList<ResponseVo>(); 		//실패목록
	
	public BatchResponseVo() {}
	
	public BatchResponseVo(String transType, String status, String msg) {
		super(transType, status, msg);
	}

	/**
	 * Returns the list field itself, not a copy, so later adds show through it.
	 */
	public List<ResponseVo> addSuccess(ResponseVo responseVo) {
		successList.add(responseVo);
		
		return successList;
	}

	public List<ResponseVo> addFail(ResponseVo responseVo) {
		failList.add(responseVo);
		
		return failList;
	}
}
