package velnenix.com.flyy.model.externals;

import Z8.b_2;

/**
 * The amounts are ints with no setters, so an unset value reads as 0.
 */
public class FlyySpecificWalletData {

    @b_2("balance")
    int balance;


    @b_2("total_credit")
    int totalCredit;

    @b_2("total_debit")
    int totalDebit;

    public int getBalance() {
        return balance;
    }

    public int getTotalCredit() {
        return totalCredit;
    }

    public int getTotalDebit() {
        return totalDebit;
    }
}
