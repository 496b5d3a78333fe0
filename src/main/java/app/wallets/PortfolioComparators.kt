package app.wallets

import com.milarex.exchange.data.model.Portfolio
import com.milarex.exchange.ui.wallets.selectCoinFromWalletPorfolios.PortfolioValueComparator
import com.milarex.exchange.ui.wallets.selectCoinFromWalletPorfolios.SelectCoinFromWalletPortfolios

/**
 * The Wallets list: the highest current value first.
 */
class PortfolioComparator : Comparator<Portfolio> by PortfolioValueComparator()

/**
 * The coins offered for deposit: in the exchange's asset order.
 */
class DepositPortfolioComparator : Comparator<Portfolio> by SelectCoinFromWalletPortfolios.AssetIdComparator()

/**
 * The coins offered for withdrawal: the highest current value first.
 */
class WithdrawPortfolioComparator : Comparator<Portfolio> by SelectCoinFromWalletPortfolios.BalanceComparator()
