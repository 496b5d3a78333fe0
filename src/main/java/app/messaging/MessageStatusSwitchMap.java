/*
 * Holds five lookup tables that translate a MessageStatus into a small case number: PENDING to 1,
 * SENT to 2, FAILED to 3. Each table is indexed by the enum constant's ordinal and sized to the
 * number of constants, so any other status reads as 0. All five tables are filled identically in
 * the static initializer when the class is first loaded.
 */
package app.messaging;

import zendesk.conversationkit.android.model.MessageStatus;

public final class MessageStatusSwitchMap {
    /**
     * Only this table is assigned at its declaration; the other four are final and get their
     * arrays once in the static block below.
     */
    public static final int[] $SwitchMap$zendesk$conversationkit$android$model$MessageStatus = new int[MessageStatus.values().length];
    public static final int[] $SwitchMap$zendesk$conversationkit$android$model$MessageStatus$;
    public static final int[] $SwitchMap$zendesk$conversationkit$android$model$MessageStatus$$;
    public static final int[] $SwitchMap$zendesk$conversationkit$android$model$MessageStatus$$$;
    public static final int[] $SwitchMap$zendesk$conversationkit$android$model$MessageStatus$$$$;

    static {
        // The three constants are fetched once and reused for every table.
        MessageStatus pending = MessageStatus.PENDING;
        // Entries are written by ordinal rather than by fixed position, so reordering the enum
        // still maps each status to the same number; for example, if FAILED had ordinal 0, slot 0
        // would hold 3.
        $SwitchMap$zendesk$conversationkit$android$model$MessageStatus[pending.ordinal()] = 1;
        MessageStatus sent = MessageStatus.SENT;
        $SwitchMap$zendesk$conversationkit$android$model$MessageStatus[sent.ordinal()] = 2;
        MessageStatus failed = MessageStatus.FAILED;
        $SwitchMap$zendesk$conversationkit$android$model$MessageStatus[failed.ordinal()] = 3;
        // The remaining four tables repeat the same three assignments into fresh arrays of the
        // same length.
        $SwitchMap$zendesk$conversationkit$android$model$MessageStatus$ = new int[MessageStatus.values().length];
        $SwitchMap$zendesk$conversationkit$android$model$MessageStatus$[pending.ordinal()] = 1;
        $SwitchMap$zendesk$conversationkit$android$model$MessageStatus$[sent.ordinal()] = 2;
        $SwitchMap$zendesk$conversationkit$android$model$MessageStatus$[failed.ordinal()] = 3;
        $SwitchMap$zendesk$conversationkit$android$model$MessageStatus$$ = new int[MessageStatus.values().length];
        $SwitchMap$zendesk$conversationkit$android$model$MessageStatus$$[pending.ordinal()] = 1;
        $SwitchMap$zendesk$conversationkit$android$model$MessageStatus$$[sent.ordinal()] = 2;
        $SwitchMap$zendesk$conversationkit$android$model$MessageStatus$$[failed.ordinal()] = 3;
        $SwitchMap$zendesk$conversationkit$android$model$MessageStatus$$$ = new int[MessageStatus.values().length];
        $SwitchMap$zendesk$conversationkit$android$model$MessageStatus$$$[pending.ordinal()] = 1;
        $SwitchMap$zendesk$conversationkit$android$model$MessageStatus$$$[sent.ordinal()] = 2;
        $SwitchMap$zendesk$conversationkit$android$model$MessageStatus$$$[failed.ordinal()] = 3;
        $SwitchMap$zendesk$conversationkit$android$model$MessageStatus$$$$ = new int[MessageStatus.values().length];
        $SwitchMap$zendesk$conversationkit$android$model$MessageStatus$$$$[pending.ordinal()] = 1;
        $SwitchMap$zendesk$conversationkit$android$model$MessageStatus$$$$[sent.ordinal()] = 2;
        $SwitchMap$zendesk$conversationkit$android$model$MessageStatus$$$$[failed.ordinal()] = 3;
    }
}
