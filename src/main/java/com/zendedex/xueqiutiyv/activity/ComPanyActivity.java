/*
 * Shows how one match's odds moved for a selected company, reading the match id, odds type,
 * company id and a JSON list of companies from the launching intent. lr1 lists the companies, and
 * clicking one records its id as companyId and fetches again; lr2 lists the fetched rows.
 * InitInfoTask downloads on a worker thread, then on the main thread parses the rows into the
 * shared oddChangeBean, marks each row's trend against the next row and hands the list to
 * asiaOddsAdapter. The three refresh methods apply pushed values to the first row whose match and
 * company ids match. They read oddChangeBean, which is assigned only after a load succeeds.
 */
package com.zendedex.xueqiutiyv.activity;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zendedex.xueqiutiyv.adapter.AsiaOddsAdapter;
import com.zendedex.xueqiutiyv.adapter.ComPanyAdapter;
import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.BaAsiaOddsFlowBean;
import com.zendedex.xueqiutiyv.bean.BaPBsDataPushBean;
import com.zendedex.xueqiutiyv.bean.BaPOzDataPushBean;
import com.zendedex.xueqiutiyv.bean.BaPYpDataPushBean;
import com.zendedex.xueqiutiyv.bean.OddChangeBean;
import com.zendedex.xueqiutiyv.bean.SelectCompanyInfoBean;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.fragement.CompanyFragement;
import com.zendedex.xueqiutiyv.interfaces.CompanyOnClickLister;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.evlemex.tthc.R;

import java.util.List;

import org.json.JSONObject;

/**
 * Activity whose static reference is set in the constructor and cleared in onDestroy; the loaded
 * rows live in oddChangeBean.
 */
public class ComPanyActivity extends BaseActivity {

	@BindView(R.id.lr1)
	LRecyclerView lr1;
	@BindView(R.id.lr2)
	LRecyclerView lr2;

	@BindView(R.id.text1)
	TextView text1;
	@BindView(R.id.text2)
	TextView text2;
	@BindView(R.id.text3)
	TextView text3;
	@BindView(R.id.text4)
	TextView text4;
	@BindView(R.id.text5)
	TextView text5;
	@BindView(R.id.text_title)
	TextView text_title;

	@BindView(R.id.layout_close)
	LinearLayout layout_close;

	private List<CompanyFragement> fragements;
	private FragmentManager fm;
	private FragmentTransaction transaction;
	private ComPanyAdapter comPanyAdapter;
	private AsiaOddsAdapter asiaOddsAdapter;
	public static ComPanyActivity comPanyActivity = null;

	private String company;
	private int matchId;
	/**
	 * Public and reassigned by company clicks; each fetch reads its current value when the request
	 * path is built.
	 */
	public int companyId;
	/**
	 * Odds type from the intent: 1, 2 or 3 pick the column headers in init, the branch used in
	 * onPostExecute and the value passed to AsiaOddsAdapter.
	 */
	private int type;
	/**
	 * Holds the rows of the most recent successful load, which the push methods edit in place; it
	 * stays null until the first load succeeds.
	 */
	private OddChangeBean oddChangeBean;

	/**
	 * Each new instance overwrites this static reference, so it points at the most recently
	 * constructed activity until that one is destroyed, not necessarily the one on screen.
	 */
	public ComPanyActivity() {
		comPanyActivity = this;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_company);
		// Binding must follow setContentView so that the annotated views exist before init writes
		// their text.
		ButterKnife.bind(this);
		init();
		setLister();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the reference only if it still points at this instance, so an older instance
		// being destroyed does not wipe a newer one.
		if (comPanyActivity == this) {
			comPanyActivity = null;
		}
	}

	/** Compares a stored value with a pushed numeric string; a missing stored value counts as lower. */
	private static int compareOdds(Double stored, String pushed) {
		// Parsing happens before the null check, so a non-numeric pushed string throws even when
		// nothing is stored yet. Example: stored 1.85 and pushed "1.90" give -1; stored null and
		// pushed "1.90" also give -1.
		double value = Double.parseDouble(pushed);
		return stored == null ? -1 : (stored > value ? 1 : (stored < value ? -1 : 0));
	}

	private void init() {
		// Each numeric extra goes through Integer.valueOf, so a missing or non-numeric value
		// throws here and the activity fails during onCreate.
		matchId = Integer.valueOf(getIntent().getStringExtra("matchId"));
		Log.e("赛事ID", "赛事ID" + matchId);
		type = Integer.valueOf(getIntent().getStringExtra("type"));// 指数类型
																	// 1 让分指数 2 欧指数
																	// 3总进球数
		companyId = Integer.valueOf(getIntent().getStringExtra("companyId"));
		company = getIntent().getStringExtra("company");
		// The title text chosen here is matched word for word in onPostExecute to pick the trend
		// rules. Any other type leaves the title as laid out, so none of those branches runs and
		// no statuses are set.
		if (1 == type) {
			text_title.setText("让分指数变化");
			text2.setText("客队");
			text3.setText("让分");
			text4.setText("主队");
		} else if (2 == type) {
			text_title.setText("欧指指数变化");
			text2.setText("客胜");
			text3.setText("主胜");
			text4.setText("返还率");
		} else if (3 == type) {
			text_title.setText("总进球指数变化");
			text2.setText("大");
			text3.setText("盘口");
			text4.setText("小");
		}
		// initOddAdapter starts the first fetch, and asiaOddsAdapter is created before that fetch,
		// so onPostExecute always finds an adapter to fill.
		initAdapter();
		initOddAdapter();
	}

	private void initAdapter() {
		// The parsed list is captured by the click listener and edited in place on every click, so
		// the selection state lives in these objects.
		List<SelectCompanyInfoBean> list = JSON.parseArray(company,SelectCompanyInfoBean.class);
		comPanyAdapter = new ComPanyAdapter(ComPanyActivity.this, new CompanyOnClickLister() {
			@Override
			public void onCompanyClick(int item) {
				// Every company with the clicked id is selected and all others are cleared. If no
				// id matches, all become unselected, companyId keeps its old value, and the fetch
				// still runs.
				for(int i=0;i<list.size();i++){
					if(item == list.get(i).getId()){
						list.get(i).setSelect(true);
						companyId = item;
					}
					else{
						list.get(i).setSelect(false);
					}
				}
				comPanyAdapter.setItem(list);
				// Each click starts a new task without stopping earlier ones. Whichever response
				// finishes last replaces oddChangeBean and the list.
				initTotalScoreTask();
			}
		});
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
		lr1.setLayoutManager(mLayoutManager);
		lr1.setAdapter(new LRecyclerViewAdapter(comPanyAdapter));
		// Both lists get their full contents in one call, so pull-to-refresh and paging are turned
		// off.
		lr1.setPullRefreshEnabled(false);
		lr1.setLoadMoreEnabled(false);
		lr1.setNestedScrollingEnabled(false);
		comPanyAdapter.setItem(list);
	}

	private void initOddAdapter() {
		asiaOddsAdapter = new AsiaOddsAdapter(this, type);
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
		lr2.setLayoutManager(mLayoutManager);
		lr2.setAdapter(new LRecyclerViewAdapter(asiaOddsAdapter));
		lr2.setPullRefreshEnabled(false);
		lr2.setLoadMoreEnabled(false);
		lr2.setNestedScrollingEnabled(false);
		// First fetch for the company id that came with the intent.
		initTotalScoreTask();
	}

	private void setLister() {
		layout_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	private void initTotalScoreTask() {
		// The query carries the three current values. Example: matchId 12, companyId 3 and type 1
		// give "...oddsDetailData?matchId=12&companyId=3&type=1".
		InitInfoTask infoTask = new InitInfoTask(
				"rollball-score/xueqiu/bb/matchInner/oddsDetailData?matchId="
						+ matchId + "&companyId=" + companyId + "&type=" + type);
		Log.e("请求地址",
				"请求地址" + "?matchId=" + matchId + "&companyId=" + companyId
						+ "&type=" + type);
		infoTask.execute();
	}

	/**
	 * The response is kept in the value field. doInBackground runs off the main thread, and
	 * onPostExecute runs on it, reading that field instead of its argument.
	 */
	private class InitInfoTask extends AsyncTask {
		private String value;
		private String opts;
		private Dialog dialog;

		private InitInfoTask(String opts) {
			this.opts = opts;
		}

		protected void onPreExecute() {
			super.onPreExecute();
		}

		/**
		 * A network failure is only printed and value stays null. The JSONObject constructor in
		 * onPostExecute then throws, that catch absorbs it, and the list keeps its previous rows.
		 */
		protected String doInBackground(Object[] params) {
			try {
				Netutils net = new Netutils();
				value = net.getInfo(opts);
			} catch (Exception e) {
				e.printStackTrace();
			}
			Log.e("获取分析的数据", "获取分析的数据" + value);
			return value;
		}

		@Override
		protected void onPostExecute(Object o) {
			super.onPostExecute(o);
			try {
				JSONObject data = new JSONObject(value);
				// Only code 1000 replaces oddChangeBean and the list; any other code keeps what
				// was shown before.
				if (1000 == (data.getInt("code"))) {
					oddChangeBean = JSON.parseObject(value, OddChangeBean.class);
					// Each row is compared with the next (older) row to mark the trend
					for (int i = 0; i < oddChangeBean.getData().size(); i++) {
						// Limits the comparison to rows that have a next row, so the last row gets
						// no status from this loop. An empty list skips the loop and the adapter
						// receives an empty list.
						if (i <= oddChangeBean.getData().size() - 2) {
							// Rule for type 1: home to left, goal to center, away to right. A
							// value above the next row's gives 2, an equal one 0 and a lower one
							// 1. Example: home 0.95 over the next row's 0.90 gives left 2.
							if ("让分指数变化".equals(text_title.getText().toString()
									.trim())) {
								if (Tools.notEmpty(""
										+ oddChangeBean.getData().get(i)
												.getHomeOdds())
										&& Tools.notEmpty(""
												+ oddChangeBean.getData()
														.get(i + 1)
														.getHomeOdds())) {

									if (oddChangeBean.getData().get(i)
											.getHomeOdds()
											.compareTo(oddChangeBean.getData().get(i + 1).getHomeOdds()) > 0) {
										oddChangeBean.getData().get(i)
												.setLeftstauts(2);

									} else if (oddChangeBean.getData().get(i)
											.getHomeOdds().compareTo(oddChangeBean.getData().get(i + 1).getHomeOdds()) == 0) {
										oddChangeBean.getData().get(i)
												.setLeftstauts(0);
									} else {
										oddChangeBean.getData().get(i)
												.setLeftstauts(1);
									}
								}
								if (Tools.notEmpty("" + oddChangeBean.getData().get(i).getGoal())
										&& Tools.notEmpty("" + oddChangeBean.getData().get(i + 1).getGoal())) {

									if (i <= oddChangeBean.getData().size() - 2) {
										if (oddChangeBean.getData().get(i)
												.getGoal()
												.compareTo(oddChangeBean
														.getData().get(i + 1)
														.getGoal()) > 0) {
											oddChangeBean.getData().get(i)
													.setCenterstauts(2);

										} else if (oddChangeBean.getData()
												.get(i).getGoal()
												.compareTo(oddChangeBean.getData().get(i + 1).getGoal()) == 0) {
											oddChangeBean.getData().get(i)
													.setCenterstauts(0);
										} else {
											oddChangeBean.getData().get(i)
													.setCenterstauts(1);
										}
									}
								}

								if (Tools.notEmpty("" + oddChangeBean.getData().get(i).getAwayOdds()) &&
										Tools.notEmpty("" + oddChangeBean.getData().get(i + 1).getAwayOdds())) {
									if (i <= oddChangeBean.getData().size() - 2) {
										if (oddChangeBean.getData().get(i)
												.getAwayOdds()
												.compareTo(oddChangeBean
														.getData().get(i + 1)
														.getAwayOdds()) > 0) {
											oddChangeBean.getData().get(i)
													.setRightstauts(2);

										} else if (oddChangeBean.getData()
												.get(i).getAwayOdds()
												.compareTo(oddChangeBean.getData().get(i + 1).getAwayOdds()) == 0) {
											oddChangeBean.getData().get(i)
													.setRightstauts(0);
										} else {
											oddChangeBean.getData().get(i)
													.setRightstauts(1);
										}
									}
								}
							}
							// Rule for type 2: home goes to the center column, under the home-win
							// header, and away goes to the left column, under the away-win header.
							// The third column gets no status.
							if ("欧指指数变化".equals(text_title
									.getText().toString().trim())) {
								if (Tools.notEmpty(
										"" + oddChangeBean.getData().get(i)
												.getHomeOdds()) &&
										Tools.notEmpty("" + oddChangeBean
												.getData().get(i + 1)
												.getHomeOdds())) {

									if (oddChangeBean.getData().get(i)
											.getHomeOdds()
											.compareTo(oddChangeBean.getData().get(i + 1).getHomeOdds()) > 0) {
										oddChangeBean.getData().get(i)
												.setCenterstauts(2);

									} else if (oddChangeBean.getData().get(i)
											.getHomeOdds().compareTo(oddChangeBean.getData().get(i + 1).getHomeOdds()) == 0) {
										oddChangeBean.getData().get(i)
												.setCenterstauts(0);
									} else {
										oddChangeBean.getData().get(i)
												.setCenterstauts(1);
									}
								}

								if (Tools.notEmpty(""
										+ oddChangeBean.getData().get(i)
												.getAwayOdds())
										&& Tools.notEmpty(""
												+ oddChangeBean.getData()
														.get(i + 1)
														.getAwayOdds())) {
									if (i <= oddChangeBean.getData().size() - 2) {
										if (oddChangeBean.getData().get(i)
												.getAwayOdds()
												.compareTo(oddChangeBean
														.getData().get(i + 1)
														.getAwayOdds()) > 0) {
											oddChangeBean.getData().get(i)
													.setLeftstauts(2);

										} else if (oddChangeBean.getData()
												.get(i).getAwayOdds()
												.compareTo(oddChangeBean.getData().get(i + 1).getAwayOdds()) == 0) {
											oddChangeBean.getData().get(i)
													.setLeftstauts(0);
										} else {
											oddChangeBean.getData().get(i)
													.setLeftstauts(1);
										}
									}
								}
							}
							// Rule for type 3, with the codes reversed: a value above the next
							// row's gives 1 and a lower one gives 2. Example: up 0.90 against 0.85
							// gives left 1. This matches refreshTotalScoreSUi, where a pushed
							// value above the stored one also gives 1.
							if ("总进球指数变化".equals(text_title
									.getText().toString().trim())) {
								if (Tools.notEmpty(
										"" + oddChangeBean.getData().get(i)
												.getUpOdds()) &&
										Tools.notEmpty("" + oddChangeBean
												.getData().get(i + 1)
												.getUpOdds())) {
									if (oddChangeBean.getData().get(i)
											.getUpOdds()
											.compareTo(oddChangeBean.getData().get(i + 1).getUpOdds()) > 0) {
										oddChangeBean.getData().get(i)
												.setLeftstauts(1);

									} else if (oddChangeBean.getData().get(i)
											.getUpOdds().compareTo(oddChangeBean.getData().get(i + 1).getUpOdds()) == 0) {
										oddChangeBean.getData().get(i)
												.setLeftstauts(0);
									} else {
										oddChangeBean.getData().get(i)
												.setLeftstauts(2);
									}
								}
								if (Tools.notEmpty(
										"" + oddChangeBean.getData().get(i)
												.getGoal()) &&
										Tools.notEmpty("" + oddChangeBean
												.getData().get(i + 1).getGoal())
										&& i <= oddChangeBean.getData().size() - 2) {
									if (oddChangeBean.getData().get(i).getGoal()
											.compareTo(oddChangeBean.getData().get(i + 1).getGoal()) > 0) {
										oddChangeBean.getData().get(i)
												.setCenterstauts(1);

									} else if (oddChangeBean.getData().get(i)
											.getGoal().compareTo(oddChangeBean.getData().get(i + 1).getGoal()) == 0) {
										oddChangeBean.getData().get(i)
												.setCenterstauts(0);
									} else {
										oddChangeBean.getData().get(i)
												.setCenterstauts(2);
									}
								}
								if (Tools.notEmpty(
										"" + oddChangeBean.getData().get(i)
												.getDownOdds()) &&
										Tools.notEmpty("" + oddChangeBean
												.getData().get(i + 1)
												.getDownOdds())
										&& i <= oddChangeBean.getData().size() - 2) {
									if (oddChangeBean.getData().get(i)
											.getDownOdds()
											.compareTo(oddChangeBean.getData().get(i + 1).getDownOdds()) > 0) {
										oddChangeBean.getData().get(i)
												.setRightstauts(1);

									} else if (oddChangeBean.getData().get(i)
											.getDownOdds().compareTo(oddChangeBean.getData().get(i + 1).getDownOdds()) == 0) {
										oddChangeBean.getData().get(i)
												.setRightstauts(0);
									} else {
										oddChangeBean.getData().get(i)
												.setRightstauts(2);
									}
								}
							}
						}
					}
					// The whole list is handed over only after every row's statuses are set.
					asiaOddsAdapter.setItem(oddChangeBean.getData());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Pushed ids are strings and are compared with the row ids through String.valueOf. The method
	 * needs a completed load, and if no row matches it does nothing. Example: stored home 0.90 and
	 * pushed "0.85" give left 2, and home becomes 0.85.
	 */
	public void refreshLetScoreSUi(BaPYpDataPushBean baPYpDataPushBean) {
		for (int i = 0; i < oddChangeBean.getData().size(); i++) {
			if (baPYpDataPushBean.getMatchId().equals(
					String.valueOf(oddChangeBean.getData().get(i).getMatchId()))
					&& baPYpDataPushBean.getCompanyId().equals(
							String.valueOf(oddChangeBean.getData().get(i)
									.getCompanyId()))) {
				// An empty pushed field leaves that column and its status untouched. The values
				// are compared as numbers: a stored value greater than the pushed one gives 2, a
				// smaller one gives 1 and an equal one gives 0.
				if (Tools.notEmpty(baPYpDataPushBean.getHomeOdds())) {
					int homeCmp = compareOdds(
							oddChangeBean.getData().get(i).getHomeOdds(),
							baPYpDataPushBean.getHomeOdds());
					if (homeCmp > 0) {
						oddChangeBean.getData().get(i).setLeftstauts(2);
					} else if (homeCmp == 0) {
						oddChangeBean.getData().get(i).setLeftstauts(0);
					} else {
						oddChangeBean.getData().get(i).setLeftstauts(1);

					}
					// The pushed string becomes the new stored value, so the next push compares
					// against it; a non-numeric string throws and is not caught.
					oddChangeBean.getData().get(i)
							.setHomeOdds(Double.valueOf(baPYpDataPushBean.getHomeOdds()));
				}
				if (Tools.notEmpty(baPYpDataPushBean.getGoal())) {
					int goalCmp = compareOdds(
							oddChangeBean.getData().get(i).getGoal(),
							baPYpDataPushBean.getGoal());
					if (goalCmp > 0) {
						oddChangeBean.getData().get(i).setCenterstauts(2);
					} else if (goalCmp == 0) {
						oddChangeBean.getData().get(i).setCenterstauts(0);
					} else {
						oddChangeBean.getData().get(i).setCenterstauts(1);

					}
					oddChangeBean.getData().get(i)
							.setGoal(Double.valueOf(baPYpDataPushBean.getGoal()));
				}
				if (Tools.notEmpty(baPYpDataPushBean.getAwayOdds())) {
					int awayCmp = compareOdds(
							oddChangeBean.getData().get(i).getAwayOdds(),
							baPYpDataPushBean.getAwayOdds());
					if (awayCmp > 0) {
						oddChangeBean.getData().get(i).setRightstauts(2);
					} else if (awayCmp == 0) {
						oddChangeBean.getData().get(i).setRightstauts(0);
					} else {
						oddChangeBean.getData().get(i).setRightstauts(1);

					}
					oddChangeBean.getData().get(i)
							.setAwayOdds(Double.valueOf(baPYpDataPushBean.getAwayOdds()));
				}
				// Passes the matched row's index with the whole list, so that position is redrawn
				// from the edited objects.
				asiaOddsAdapter.setOneItem(i, oddChangeBean.getData());

				// Stops at the first match, so later rows with the same match and company ids keep
				// their old values.
				break;
			}

		}

	}

	/**
	 * European odds push: home to center and away to left, as in the initial load; the flat value
	 * is stored without a status. It uses a 2-or-1 numeric comparison and the same first-match rule
	 * as the let-score push.
	 */
	public void refreshoZScoreSUi(BaPOzDataPushBean baPOzDataPushBean) {
		for (int i = 0; i < oddChangeBean.getData().size(); i++) {
			if (baPOzDataPushBean.getMatchId().equals(
					String.valueOf(oddChangeBean.getData().get(i).getMatchId()))
					&& baPOzDataPushBean.getCompanyId().equals(
							String.valueOf(oddChangeBean.getData().get(i)
									.getCompanyId()))) {
				if (Tools.notEmpty(baPOzDataPushBean.getHomeOdds())) {

					// Only two outcomes here: equal values give 1, not 0. Example: stored 2.10 and
					// pushed "2.10" compare as 0, so the center status is 1. A missing stored
					// value also gives 1.
					if (compareOdds(
							oddChangeBean.getData().get(i).getHomeOdds(),
							baPOzDataPushBean.getHomeOdds()) > 0) {
						oddChangeBean.getData().get(i).setCenterstauts(2);
					} else {
						oddChangeBean.getData().get(i).setCenterstauts(1);

					}
					oddChangeBean.getData().get(i)
							.setHomeOdds(Double.valueOf(baPOzDataPushBean.getHomeOdds()));
				}
				if (Tools.notEmpty(baPOzDataPushBean.getFlatOdds())) {
					// The flat value has no column in this layout, so only the stored value changes.
					oddChangeBean.getData().get(i)
							.setFlatOdds(Double.valueOf(baPOzDataPushBean.getFlatOdds()));
				}
				if (Tools.notEmpty(baPOzDataPushBean.getAwayOdds())) {
					if (compareOdds(
							oddChangeBean.getData().get(i).getAwayOdds(),
							baPOzDataPushBean.getAwayOdds()) > 0) {
						oddChangeBean.getData().get(i).setLeftstauts(2);
					} else {
						oddChangeBean.getData().get(i).setLeftstauts(1);

					}
					oddChangeBean.getData().get(i)
							.setAwayOdds(Double.valueOf(baPOzDataPushBean.getAwayOdds()));
				}
				asiaOddsAdapter.setOneItem(i, oddChangeBean.getData());

				break;
			}

		}
	}

	/**
	 * Pushed total-goals values: up to left, goal to center, down to right, each stored after
	 * comparison. Only the first row whose ids match is changed. Example: stored goal 215.5 and
	 * pushed "218.5" give center 1, and goal becomes 218.5.
	 */
	public void refreshTotalScoreSUi(BaPBsDataPushBean baPTotalScoreDataPushBean) {
		for (int i = 0; i < oddChangeBean.getData().size(); i++) {
			if (baPTotalScoreDataPushBean.getMatchId().equals(
					String.valueOf(oddChangeBean.getData().get(i).getMatchId()))
					&& baPTotalScoreDataPushBean
							.getCompanyId()
							.equals(String.valueOf(oddChangeBean.getData()
									.get(i).getCompanyId()))) {
				if (Tools.notEmpty(baPTotalScoreDataPushBean.getUpOdds())) {

					// A stored value above the pushed one gives 2; an equal, lower or missing
					// stored value gives 1.
					if (compareOdds(
							oddChangeBean.getData().get(i).getUpOdds(),
							baPTotalScoreDataPushBean.getUpOdds()) > 0) {
						oddChangeBean.getData().get(i).setLeftstauts(2);
					} else {
						oddChangeBean.getData().get(i).setLeftstauts(1);

					}
					oddChangeBean.getData().get(i)
							.setUpOdds(Double.valueOf(baPTotalScoreDataPushBean.getUpOdds()));
				}
				if (Tools.notEmpty(baPTotalScoreDataPushBean.getGoal())) {
					if (compareOdds(
							oddChangeBean.getData().get(i).getGoal(),
							baPTotalScoreDataPushBean.getGoal()) > 0) {
						oddChangeBean.getData().get(i).setCenterstauts(2);
					} else {
						oddChangeBean.getData().get(i).setCenterstauts(1);

					}
					oddChangeBean.getData().get(i)
							.setGoal(Double.valueOf(baPTotalScoreDataPushBean.getGoal()));
				}
				if (Tools.notEmpty(baPTotalScoreDataPushBean.getDownOdds())) {

					if (compareOdds(
							oddChangeBean.getData().get(i).getDownOdds(),
							baPTotalScoreDataPushBean.getDownOdds()) > 0) {
						oddChangeBean.getData().get(i).setRightstauts(2);
					} else {
						oddChangeBean.getData().get(i).setRightstauts(1);

					}
					oddChangeBean.getData().get(i)
							.setDownOdds(Double.valueOf(baPTotalScoreDataPushBean.getDownOdds()));
				}
				// Redraws only the edited row, using the same index-plus-list call as the other
				// push methods.
				asiaOddsAdapter.setOneItem(i, oddChangeBean.getData());

				break;
			}

		}
	}
}
