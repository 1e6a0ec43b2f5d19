/*
 * Seeds one brand, factory, car model, model year, two dealers, a dealer event, a topic, a news
 * question and its page journal entry, all under id M. It then checks that the facade, topic-591
 * and distributor services each find those rows. The rows live in two databases, autodata and
 * almerex, reached through CarDataWeb.jdbc, and the services come from CarDataWeb.bean. setUp runs
 * tearDown first, and tearDown deletes children before parents, so a run that stopped early leaves
 * nothing that blocks the fixed ids.
 */
package com.almerex.cardata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.almerex.almerex.model.TuangouApply;
import com.almerex.distributors.entity.DistributorPage;
import com.almerex.distributors.service.DistributorService;
import com.almerex.facade.service.FacadeService;
import com.almerex.topic.service.Topic591Service;

/** City/facade page, the topic-591 page and the distributor search, over one car model, its news and one dealer. */
public class FacadeTopicDistributorTest {
	/**
	 * One fixed id shared by every seeded row in both databases; the tuangou phone 'hb-990231'
	 * carries the same number so its row can be found and deleted.
	 */
	static final int M = 990231;
	private JdbcTemplate auto;
	private JdbcTemplate almerex;

	@Before
	public void setUp() {
		auto = CarDataWeb.jdbc("autodata");
		almerex = CarDataWeb.jdbc("almerex");
		// Clearing first removes rows that an interrupted earlier run left behind, so the inserts
		// with fixed ids below do not collide.
		tearDown();
		// The keys passed to forget embed M and the same province 3, city 30 and flag values as
		// the distributor page call in the test.
		CarModelPicTest.forget("JINGPING_NEWS_" + M, "CAR_DISTRIBUTOR_3_30_0_" + M + "_0_1_1", "CAR_DISTRIBUTOR_SIZE_3_30_0_" + M + "_0_1");
		auto.update("insert into brand(id,name,letter,area) values(?,'HB品牌','H',9)", M);
		auto.update("insert into factory(id,name,brandId) values(?,'HB厂商',?)", M, M);
		auto.update("insert into carModel(id,name,brandId,factoryId) values(?,'HB车系',?,?)", M, M, M);
		auto.update("insert into years(id,name,carModelId,openTime) values(?,'2013款',?,'1999-05-06')", M, M);
		auto.update("insert into jxs_dealer(id,name,province,city,type) values(?,'HB店',3,30,1)", M);
		// Both dealers sit in province 3, city 30 and are linked to factory M, but only the first
		// has type 1, so the page query with type "1" counts one dealer, HB店.
		auto.update("insert into jxs_dealer(id,name,province,city,type) values(?,'HB综合店',3,30,0)", M + 1);
		auto.update("insert into jxs_dealerFacTemp(jxs_dealerId,factoryId) values(?,?),(?,?)", M, M, M + 1, M);
		auto.update("insert into jxs_dealerAction(id,jxs_dealerId,name,type,status) values(?,?,'HB活动',1,1)", M, M);
		almerex.update("insert into cw_topic(id,name,obj_id,type) values(?,'HB车系',?,2)", M, M);
		// Status 2, province 3 and city 30 are the values the news lookups in the test are
		// expected to match.
		almerex.update("insert into cw_question(id,title,status,create_time,fprovince,fcity) values(?,'HB新闻',2,now(),3,30)", M);
		// Journal type 4 and car model M match the arguments of dist.getNews(3, 30, M, 4), and
		// question_id M ties the entry to the news question above.
		almerex.update("insert into cw_page_journal(topic_id,main_question_id,question_id,type,city,carModel,create_time) "
				+ "values(?,?,?,4,3,?,now())", M, M, M, M);
		almerex.update("insert into cw_question_topic(topic_id,question_id) values(?,?)", M, M);
	}

	@After
	public void tearDown() {
		// The tuangou row has no fixed id, so it is removed by its test phone number instead.
		almerex.update("delete from tuangouApply where tel='hb-990231'");
		almerex.update("delete from cw_question_topic where topic_id=?", M);
		almerex.update("delete from cw_page_journal where question_id=?", M);
		almerex.update("delete from cw_question where id=?", M);
		almerex.update("delete from cw_topic where id=?", M);
		auto.update("delete from jxs_dealerAction where id=?", M);
		auto.update("delete from jxs_dealerFacTemp where factoryId=?", M);
		auto.update("delete from jxs_dealer where id in (?,?)", M, M + 1);
		auto.update("delete from years where id=?", M);
		auto.update("delete from carModel where id=?", M);
		auto.update("delete from factory where id=?", M);
		auto.update("delete from brand where id=?", M);
	}

	@Test
	public void facadeTopicAndDistributors() {
		FacadeService facade = CarDataWeb.bean(FacadeService.class);
		assertEquals("HB新闻", facade.queryJingpinNews(M).get(0).getTitle());
		assertEquals("HB车系", facade.queryTopicById(M).getName());
		assertTrue(facade.getDealerActionByCity(30).size() >= 1);
		assertEquals("HB车系", facade.getCarModelByBrandId(M).get(0).getName());
		assertEquals(M, facade.get4sNewsByCarModelIdProvince(M, 3).get(0).getId());
		// The model year opened on 1999-05-06, inside the 1999-05-01 to 1999-05-31 window.
		assertEquals(M, facade.getNewCarListByOpenTimeLimit("1999-05-01", "1999-05-31").get(0).getId());
		TuangouApply apply = new TuangouApply();
		apply.setName("张三");
		apply.setTel("hb-990231");
		apply.setCarModel(M);
		assertTrue(facade.insertTuangouApply(apply) > 0);
		// Reads the written row back to confirm the car model was stored, not just that the insert
		// reported a count above zero.
		assertEquals(Integer.valueOf(M), almerex.queryForObject("select carModel from tuangouApply where tel='hb-990231'", Integer.class));

		Topic591Service topic = CarDataWeb.bean(Topic591Service.class);
		assertEquals("HB车系", topic.getNewCarTopicListById(M).getName());
		assertEquals("HB新闻", topic.getRelatedInfoListById(M).getTitle());
		assertEquals(M, topic.selectPageJournalByQid(M).getTopic_id());
		// setUp writes one cw_question_topic row for topic M, hence a size of 1 here and in the
		// next checks.
		assertEquals(1, topic.querySelectByTid(M).size());
		assertEquals(1, topic.getCWT(M).size());
		assertEquals("HB车系", topic.getCarModelListById(M).get(0).getName());
		assertEquals(M, topic.getNewCarListByOpenTime("1999-05-01", "1999-05-31").get(0).getId());
		assertEquals(1, topic.getNewsListByTopicId(M, 0).size());

		DistributorService dist = CarDataWeb.bean(DistributorService.class);
		assertEquals("HB厂商", dist.getFactoryListByBrandId(M).get(0).getName());
		Map<String, Object> values = new HashMap<String, Object>();
		values.put("province", 3);
		values.put("city", 30);
		values.put("brand", M);
		values.put("type", "1");
		// The positional arguments repeat the map values, province 3, city 30, brand M and type
		// "1", followed by 1 and 10.
		DistributorPage page = dist.getCarDistributorPageList(values, 3, 30, 0, M, 0, "1", 1, 10);
		assertEquals(1, page.getCount());
		assertEquals("HB店", page.getDealers().get(0).getName());
		assertEquals("HB品牌", page.getDealers().get(0).getBrandName());
		assertEquals("HB新闻", dist.getNews(3, 30, M, 4).get(0).getTitle());
	}
}
