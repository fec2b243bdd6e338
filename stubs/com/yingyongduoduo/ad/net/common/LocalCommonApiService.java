// Stand-in for the maker's SDK (not served): an in-memory backend that keeps users, features, orders and feedback.
package com.yingyongduoduo.ad.net.common;

import com.yingyongduoduo.ad.net.ApiResponse;
import com.yingyongduoduo.ad.net.BaseDto;
import com.yingyongduoduo.ad.net.CacheUtils;
import com.yingyongduoduo.ad.net.DataResponse;
import com.yingyongduoduo.ad.net.Linq;
import com.yingyongduoduo.ad.net.common.dto.CreateOrderDto;
import com.yingyongduoduo.ad.net.common.dto.CutdownFeatureAmountDto;
import com.yingyongduoduo.ad.net.common.dto.FeedbackDto;
import com.yingyongduoduo.ad.net.common.dto.OrderStatusDto;
import com.yingyongduoduo.ad.net.common.vo.LoginVO;
import com.yingyongduoduo.ad.net.common.vo.OrderVO;
import com.yingyongduoduo.ad.net.common.vo.ProductVO;
import com.yingyongduoduo.ad.net.common.vo.UserFeatureVO;
import com.yingyongduoduo.ad.net.common.vo.UserPasswordVO;
import com.yingyongduoduo.ad.net.constants.FeatureEnum;
import com.yingyongduoduo.ad.net.constants.PayStatusEnum;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class LocalCommonApiService implements CommonApiService {
    private static final LocalCommonApiService INSTANCE = new LocalCommonApiService();
    private final Map<String, String> users = new HashMap<>();
    private final Map<String, List<UserFeatureVO>> features = new HashMap<>();
    private final Map<String, OrderVO> orders = new LinkedHashMap<>();
    private final List<FeedbackDto> feedbacks = new ArrayList<>();
    private final List<ProductVO> products = List.of(
            new ProductVO(1, "单次查看", "6.00", FeatureEnum.TORNEZA.name(), 1),
            new ProductVO(2, "永久会员", "28.00", FeatureEnum.TORNEZA.name(), -1));
    private int orderCount;

    public static LocalCommonApiService get() {
        return INSTANCE;
    }

    @Override
    public synchronized DataResponse<LoginVO> login(UserPasswordVO dto) {
        String name = dto.getUserName();
        if (name == null || name.isEmpty()) return DataResponse.fail("用户名为空");
        users.putIfAbsent(name, dto.getPassword());
        if (!Objects.equals(users.get(name), dto.getPassword())) return DataResponse.fail("密码错误");
        LoginVO vo = new LoginVO();
        vo.setUserName(name);
        vo.setUserFeatures(new ArrayList<>(featuresOf(name)));
        return DataResponse.ok(vo);
    }

    @Override
    public synchronized ApiResponse deleteAccount(BaseDto dto) {
        String user = currentUser();
        if (user == null) return ApiResponse.fail("未登录");
        users.remove(user);
        features.remove(user);
        orders.values().removeIf(order -> user.equals(order.getUserName()));
        return ApiResponse.ok();
    }

    @Override
    public synchronized DataResponse<List<ProductVO>> productList(BaseDto dto) {
        return DataResponse.ok(new ArrayList<>(products));
    }

    @Override
    public synchronized DataResponse<OrderVO> createOrder(CreateOrderDto dto) {
        String user = currentUser();
        if (user == null) return DataResponse.fail("未登录");
        if (product(dto.getProductId()) == null) return DataResponse.fail("商品不存在");
        OrderVO order = new OrderVO();
        order.setOrderNo("NO" + System.currentTimeMillis() + "-" + ++orderCount);
        order.setPayStatus(PayStatusEnum.PENDING);
        order.setProductId(dto.getProductId());
        order.setUserName(user);
        orders.put(order.getOrderNo(), order);
        return DataResponse.ok(order);
    }

    @Override
    public synchronized DataResponse<OrderVO> orderStatus(OrderStatusDto dto) {
        OrderVO order = orders.get(dto.getOrderNo());
        return order == null ? DataResponse.fail("订单不存在") : DataResponse.ok(order);
    }

    @Override
    public synchronized DataResponse<List<UserFeatureVO>> userFeatures(BaseDto dto) {
        String user = currentUser();
        return user == null ? DataResponse.fail("未登录") : DataResponse.ok(new ArrayList<>(featuresOf(user)));
    }

    @Override
    public synchronized ApiResponse addFeedback(FeedbackDto dto) {
        if (dto.getContent() == null || dto.getContent().trim().isEmpty()) return ApiResponse.fail("反馈内容为空");
        feedbacks.add(dto);
        return ApiResponse.ok();
    }

    @Override
    public synchronized DataResponse<List<UserFeatureVO>> cutdownFeature(CutdownFeatureAmountDto dto) {
        String user = currentUser();
        if (user == null) return DataResponse.fail("未登录");
        List<UserFeatureVO> list = featuresOf(user);
        UserFeatureVO feature = Linq.first(list, vo -> CacheUtils.matchesFeature(dto.getFeature(), vo));
        if (feature == null) return DataResponse.fail("无此权益");
        if (feature.getAmount() > 0) feature.setAmount(Math.max(0, feature.getAmount() - dto.getAmount()));
        return DataResponse.ok(new ArrayList<>(list));
    }

    public synchronized List<FeedbackDto> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    public synchronized void payOrder(String orderNo) {
        OrderVO order = orders.get(orderNo);
        if (order == null) throw new IllegalArgumentException("Unknown order: " + orderNo);
        if (order.getPayStatus() == PayStatusEnum.PAID) return;
        order.setPayStatus(PayStatusEnum.PAID);
        ProductVO product = product(order.getProductId());
        List<UserFeatureVO> list = featuresOf(order.getUserName());
        UserFeatureVO feature = Linq.first(list, vo -> product.getFeature().equals(vo.getFeature()));
        if (feature == null) {
            list.add(new UserFeatureVO(product.getFeature(), product.getAmount()));
        } else if (feature.getAmount() != -1) {
            feature.setAmount(product.getAmount() == -1 ? -1 : feature.getAmount() + product.getAmount());
        }
    }

    public synchronized OrderVO lastOrder() {
        OrderVO last = null;
        for (OrderVO order : orders.values()) last = order;
        return last;
    }

    private String currentUser() {
        return CacheUtils.getLoginData().getUserName();
    }

    private ProductVO product(int id) {
        return Linq.first(products, p -> p.getId() == id);
    }

    private List<UserFeatureVO> featuresOf(String user) {
        return features.computeIfAbsent(user, key -> new ArrayList<>());
    }
}
