/*
 * Serves three callback roles in one class, chosen by the interface method that is called and by
 * the kind code. As a Linq predicate it checks a user feature against target, which must be a
 * FeatureEnum. As a VIP confirm listener it either opens the VIP screen or shows a finished test's
 * result. As an Observable source it loads history records from LitePal or a test's data from an
 * asset JSON file. Each branch casts target without checking it, so a target that does not match
 * the role and kind fails with ClassCastException.
 */
package listeners;

import androidx.fragment.app.FragmentActivity;

import com.torneza.yiyutest.bean.AIQuestionBean;
import com.torneza.yiyutest.bean.HistoryBean;
import com.torneza.yiyutest.ui.activity.IQResultActivity;
import com.torneza.yiyutest.ui.activity.IQShowVipActivity;
import com.torneza.yiyutest.ui.fragment.IQFinishTestFragment;
import com.torneza.yiyutest.ui.fragment.IQHistoryFragment;
import com.torneza.yiyutest.ui.fragment.IQResultFragment;
import com.torneza.yiyutest.ui.fragment.TorneZaFragment;
import com.torneza.yiyutest.ui.fragment.SettingFragment;
import com.torneza.yiyutest.util.YiYuEnum;
import com.yingyongduoduo.ad.net.CacheUtils;
import com.yingyongduoduo.ad.net.Linq;
import com.yingyongduoduo.ad.net.common.vo.UserFeatureVO;
import com.yingyongduoduo.ad.net.constants.FeatureEnum;
import com.yingyongduoduo.ad.net.util.GsonUtil;

import data.AppDataManager;
import dialog.OptionDialog;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import util.AssetFileReader;

import java.util.List;
import java.util.Objects;

import org.litepal.LitePal;

/* 统一分发监听处理 */
public final class FragmentActionDispatcher
        implements OptionDialog.VipConfirmListener, ObservableOnSubscribe, Linq.Predicate {
    /**
     * Selects the branch in onConfirm and subscribe, and is ignored by test.
     */
    public final int kind;
    /**
     * Holds a FeatureEnum, a listener or a fragment, depending on the role and kind.
     */
    public final Object target;

    public FragmentActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Linq.Predicate接口方法：
    @Override
    public boolean test(Object feature) {
        // Lets callers filter a list of UserFeatureVO by the feature stored in target.
        return CacheUtils.matchesFeature((FeatureEnum) target, (UserFeatureVO) feature);
    }

    // OptionDialog.VipConfirmListener接口方法：
    @Override
    public void onConfirm() {
        // Kind 0 expects a FinishConfirmListener and any other kind expects a SettingFragment.
        switch (kind) {
            case 0: {
                // IQFinishTestFragment.FinishConfirmListener
                IQFinishTestFragment.FinishConfirmListener listener = (IQFinishTestFragment.FinishConfirmListener) target;
                Objects.requireNonNull(listener);
                // The VIP screen shows only when payment is required and the TORNEZA feature cannot
                // be used.
                if (CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.TORNEZA)) {
                    IQShowVipActivity.start(listener.owner.requireActivity());
                } else {
                    FragmentActivity activity = listener.owner.requireActivity();
                    IQFinishTestFragment fragment = listener.owner;
                    // Opens the result screen for the finished test's type and score, with false
                    // passed as the last flag.
                    IQResultActivity.start(activity, fragment.desEnum, fragment.score, false);
                    // Records the use of the feature only after the result screen has been
                    // started.
                    fragment.spendUse();
                }
                break;
            }
            default: {
                // SettingFragment
                SettingFragment fragment = (SettingFragment) target;
                // The handling belongs entirely to SettingFragment.
                fragment.handleConfirm();
                break;
            }
        }
    }

    // 加载数据并发射：
    @Override
    public void subscribe(ObservableEmitter emitter) {
        // kind 1 expects an IQHistoryFragment, kind 2 an IQResultFragment; any other value,
        // including 0, an TorneZaFragment.
        switch (kind) {
            case 1: {
                // IQHistoryFragment
                IQHistoryFragment historyFragment = (IQHistoryFragment)this.target;
                Objects.requireNonNull(historyFragment);
                // 查询全部数据
                AppDataManager.getInstance();
                // The records are sorted with the newest updateTime first, so the list shows the
                // most recent tests at the top.
                List<HistoryBean> all = LitePal.order("updateTime desc").find(HistoryBean.class);
                if (all != null) {
                    for(HistoryBean historyBean : all) {
                        // Maps each stored title back to a test enum by comparing it with each
                        // enum's name, and the first match wins.
                        YiYuEnum desEnum = null;
                        String name = historyBean.getTitle();
                        if (name.equals(YiYuEnum.IQDES.getName())) {
                            desEnum = YiYuEnum.IQDES;
                        } else if (name.equals(YiYuEnum.IQDES6.getName())) {
                            desEnum = YiYuEnum.IQDES6;
                        } else if (name.equals(YiYuEnum.RuiWenGaoJi.getName())) {
                            desEnum = YiYuEnum.RuiWenGaoJi;
                        } else if (name.equals(YiYuEnum.ZiZhiLi.getName())) {
                            desEnum = YiYuEnum.ZiZhiLi;
                        } else if (name.equals(YiYuEnum.GuoJiZhiShang.getName())) {
                            desEnum = YiYuEnum.GuoJiZhiShang;
                        } else if (name.equals(YiYuEnum.SiTanFuZhiShang.getName())) {
                            desEnum = YiYuEnum.SiTanFuZhiShang;
                        } else if (name.equals(YiYuEnum.IQDES9.getName())) {
                            desEnum = YiYuEnum.IQDES9;
                        } else if (name.equals(YiYuEnum.IQDES13.getName())) {
                            desEnum = YiYuEnum.IQDES13;
                        } else if (name.equals(YiYuEnum.IQMANDES.getName())) {
                            desEnum = YiYuEnum.IQMANDES;
                        } else if (name.equals(YiYuEnum.IQRUIWENDES.getName())) {
                            desEnum = YiYuEnum.IQRUIWENDES;
                        } else if (name.equals(YiYuEnum.EQDES.getName())) {
                            desEnum = YiYuEnum.EQDES;
                        } else if (name.equals(YiYuEnum.JiuXingDES.getName())) {
                            desEnum = YiYuEnum.JiuXingDES;
                        } else if (name.equals(YiYuEnum.xinliyali.getName())) {
                            desEnum = YiYuEnum.xinliyali;
                        } else if (name.equals(YiYuEnum.qingxuzhilt.getName())) {
                            desEnum = YiYuEnum.qingxuzhilt;
                        } else if (name.equals(YiYuEnum.zizhili.getName())) {
                            desEnum = YiYuEnum.zizhili;
                        } else if (name.equals(YiYuEnum.panduanli.getName())) {
                            desEnum = YiYuEnum.panduanli;
                        } else if (name.equals(YiYuEnum.qingxulidu.getName())) {
                            desEnum = YiYuEnum.qingxulidu;
                        } else if (name.equals(YiYuEnum.yiyuzheng.getName())) {
                            desEnum = YiYuEnum.yiyuzheng;
                        }
                        // A record whose title matches no listed enum keeps the desEnum it already
                        // had.
                        if (desEnum != null) {
                            historyBean.setDesEnum(desEnum);
                        }
                    }
                }
                // The emitted list is the same instance as the one the LitePal query returned, and
                // its beans are updated in place.
                emitter.onNext(all);
                emitter.onComplete();
                break;
            }
            case 2: {
                // IQResultFragment
                IQResultFragment fragment = (IQResultFragment) target;
                // Reads the asset file named by the fragment's test type and parses it as
                // AIQuestionBean with Gson.
                AIQuestionBean aiQuestionBean = GsonUtil.fromJson(AssetFileReader.read(fragment.getActivity(), fragment.desEnum.getAssetsFileName()), AIQuestionBean.class);
                // A null parse result ends the stream through onError.
                if (aiQuestionBean == null) {
                    emitter.onError(null);
                } else {
                    AIQuestionBean.EvaluationDTO evaluation = aiQuestionBean.getEvaluation();
                    // When evaluation is missing, the stream completes without emitting any item.
                    if (evaluation != null) {
                        emitter.onNext(evaluation);
                    }
                    emitter.onComplete();
                }
                break;
            }
            default: {
                // TorneZaFragment
                TorneZaFragment testFragment = (TorneZaFragment) target;
                AIQuestionBean aiQuestionBean = GsonUtil.fromJson(AssetFileReader.read(testFragment.getActivity(), testFragment.desEnum.getAssetsFileName()), AIQuestionBean.class);
                if (aiQuestionBean == null) {
                    emitter.onError(null);
                } else {
                    // The list is cleared before it is filled, so it holds only this file's
                    // questions even when it is loaded more than once.
                    testFragment.questionList.clear();
                    testFragment.questionList.addAll(aiQuestionBean.getQuestions());
                    // Emits the fragment's own list object, so the observer receives the same
                    // instance the fragment holds.
                    emitter.onNext(testFragment.questionList);
                    emitter.onComplete();
                }
                break;
            }
        }
    }
}
