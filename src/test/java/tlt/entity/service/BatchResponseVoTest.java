/*
 * Checks that addSuccess and addFail return the batch's own lists, which keep growing with later
 * adds and hold success and failure entries apart.
 */
package tlt.entity.service;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class BatchResponseVoTest {

	@Test
	public void addReturnsTheLiveListsKeptApart() {
		BatchResponseVo batch = new BatchResponseVo("batch", "0000", "ok");
		ResponseVo ok1 = new ResponseVo("pay", "0000", "ok");
		ResponseVo ok2 = new ResponseVo("pay", "0000", "ok");
		ResponseVo bad = new ResponseVo("pay", "9999", "fail");

		List<ResponseVo> successList = batch.addSuccess(ok1);
		List<ResponseVo> failList = batch.addFail(bad);
		batch.addSuccess(ok2);

		// successList was returned before ok2 was added, yet it contains ok2.
		assertEquals(Arrays.asList(ok1, ok2), successList);
		assertEquals(Arrays.asList(bad), failList);
	}
}
