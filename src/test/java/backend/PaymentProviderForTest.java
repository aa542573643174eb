package backend;

import java.time.LocalDateTime;

/**
 * The payment provider, played by tests alone: its notice to the backend that an order was paid.
 * Nothing in the app or the backend replacement can make an order paid.
 */
public final class PaymentProviderForTest {
    private PaymentProviderForTest() {
    }

    /**
     * Marks the order paid, once, and gives its user the level it sells: level 9 for ever, any
     * other for its days, counted on from a later due time; a higher level is kept.
     */
    public static void notifyPaid(BackendServer server, String orderId) {
        BackendServer.Order order = server.orders.get(orderId);
        BackendServer.MemberLevel level = server.memberLevel(order.memberLevelId);
        synchronized (server.userLock) {
            BackendServer.User user = server.users.get(order.userId);
            if (!"UNPAID".equals(order.status) || user == null) {
                return;
            }
            order.status = "PAID";
            if (level.level == 9 || user.level == 9) {
                user.level = 9;
                user.dueTime = null;
            } else {
                LocalDateTime from = LocalDateTime.now();
                if (user.dueTime != null && LocalDateTime.parse(user.dueTime, BackendServer.TIME).isAfter(from)) {
                    from = LocalDateTime.parse(user.dueTime, BackendServer.TIME);
                }
                user.level = Math.max(user.level, level.level);
                user.dueTime = from.plusDays(level.days).format(BackendServer.TIME);
            }
        }
    }
}
