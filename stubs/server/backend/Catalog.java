// Part of the backend stand-in (stubs/server) for the app's tests and start command: the seed assets, networks and symbols.
package backend;

import java.util.ArrayList;
import java.util.List;

/** The exchange's listing. Field names are the app's JSON names (SymbolsItem, Asset, Network, KYCLevel). */
final class Catalog {
    static final class Network {
        String addressRegex, coin, memoRegex = "", name, network;
        boolean depositEnable = true, isDefault, withdrawEnable = true;
        double withdrawFee, withdrawMin;
        String blockUrl;

        Network(String coin, String network, String name, String addressRegex, boolean isDefault, double fee, double min, String blockUrl) {
            this.coin = coin; this.network = network; this.name = name; this.addressRegex = addressRegex;
            this.isDefault = isDefault; this.withdrawFee = fee; this.withdrawMin = min; this.blockUrl = blockUrl;
        }
    }

    static final class Asset {
        String asset, assetType = "CRYPTO", name;
        double buyCommission = 0.001, sellCommission = 0.001;
        boolean isActive = true, isMarket, isTradeable = true;
        int precision, minConfirm, order;
        List<Network> networkList = new ArrayList<>();

        Asset(String asset, String name, int precision, int minConfirm, int order, boolean isMarket) {
            this.asset = asset; this.name = name; this.precision = precision; this.minConfirm = minConfirm;
            this.order = order; this.isMarket = isMarket;
        }

        Asset net(String network, String name, String regex, boolean isDefault, double fee, double min, String blockUrl) {
            networkList.add(new Network(asset, network, name, regex, isDefault, fee, min, blockUrl));
            return this;
        }
    }

    static final class Symbol {
        String symbol, baseAsset, quoteAsset;
        int baseAssetPrecision, quoteAssetPrecision, baseCommissionPrecision, quoteCommissionPrecision;
        boolean isTradable = true, isActive = true, isPublic = true;
        float takerFee = 0.002f, makerFee = 0.001f;
        double minimumOrderSize, tickSize, stepSize, marketCOV;
        transient double seedPrice;

        Symbol(String base, String quote, double tickSize, double stepSize, double minimumOrderSize, double seedPrice) {
            this.symbol = base + quote; this.baseAsset = base; this.quoteAsset = quote;
            this.tickSize = tickSize; this.stepSize = stepSize; this.minimumOrderSize = minimumOrderSize; this.seedPrice = seedPrice;
            this.baseAssetPrecision = this.baseCommissionPrecision = Market.decimals(stepSize);
            this.quoteAssetPrecision = this.quoteCommissionPrecision = Market.decimals(tickSize);
        }
    }

    record KycLevel(int level, long withdrawMax) { }

    final List<Asset> assets = new ArrayList<>();
    final List<Symbol> symbols = new ArrayList<>();
    final List<String> markets = List.of("USDT", "BTC");
    final List<KycLevel> kycLevels = List.of(new KycLevel(0, 0), new KycLevel(1, 1_000), new KycLevel(2, 50_000), new KycLevel(3, 1_000_000));

    /** The seed listing: five assets, five symbols (four against USDT, one against BTC). */
    static Catalog seed() {
        Catalog c = new Catalog();
        String evm = "^0x[a-fA-F0-9]{40}$", tron = "^T[1-9A-HJ-NP-Za-km-z]{33}$";
        c.assets.add(new Asset("USDT", "Tether", 2, 12, 1, true)
                .net("TRX", "Tron (TRC20)", tron, true, 1, 10, "https://tronscan.org/#/transaction/")
                .net("ETH", "Ethereum (ERC20)", evm, false, 5, 20, "https://etherscan.io/tx/"));
        c.assets.add(new Asset("BTC", "Bitcoin", 6, 2, 2, true)
                .net("BTC", "Bitcoin", "^(bc1|[13])[a-zA-HJ-NP-Z0-9]{25,62}$", true, 0.0002, 0.001, "https://mempool.space/tx/"));
        c.assets.add(new Asset("ETH", "Ethereum", 5, 12, 3, false)
                .net("ETH", "Ethereum (ERC20)", evm, true, 0.002, 0.01, "https://etherscan.io/tx/"));
        c.assets.add(new Asset("TRX", "Tron", 1, 20, 4, false)
                .net("TRX", "Tron (TRC20)", tron, true, 1, 10, "https://tronscan.org/#/transaction/"));
        c.assets.add(new Asset("DOGE", "Dogecoin", 0, 40, 5, false)
                .net("DOGE", "Dogecoin", "^D[5-9A-HJ-NP-U][1-9A-HJ-NP-Za-km-z]{32}$", true, 4, 50, "https://dogechain.info/tx/"));
        c.symbols.add(new Symbol("BTC", "USDT", 0.01, 0.00001, 0.0001, 64_000));
        c.symbols.add(new Symbol("ETH", "USDT", 0.01, 0.0001, 0.001, 3_200));
        c.symbols.add(new Symbol("TRX", "USDT", 0.00001, 0.1, 10, 0.12));
        c.symbols.add(new Symbol("DOGE", "USDT", 0.00001, 1, 20, 0.15));
        c.symbols.add(new Symbol("ETH", "BTC", 0.00001, 0.0001, 0.001, 0.05));
        return c;
    }

    Asset asset(String code) {
        for (Asset a : assets) if (a.asset.equals(code)) return a;
        return null;
    }
}
