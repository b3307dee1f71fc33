/*
 * Converts protocol message objects to and from a line-based text format, where each header is a
 * "Key: value" line. encode picks a layout from the message's runtime type, starts it with a
 * Command line and ends it with an empty line. Status strings and message bodies pass through the
 * shared DesCipher: it encrypts on the way out and decrypts on the way in. decode reads the
 * Command line and branches on its value. List replies are read up to an empty line, errors map a
 * numeric code, and chat messages read fixed headers and then a body of declared length.
 */
package com.dorvaren.unityclient.desktop.framework.protocol.text;

import com.dorvaren.unityclient.desktop.framework.LoggingException;
import com.dorvaren.unityclient.desktop.framework.lines.LineIterator;
import com.dorvaren.unityclient.desktop.framework.lists.ContactList;
import com.dorvaren.unityclient.desktop.framework.lists.ScheduledStatusList;
import com.dorvaren.unityclient.desktop.framework.lists.StatusList;
import com.dorvaren.unityclient.desktop.framework.lists.errors.InternalError;
import com.dorvaren.unityclient.desktop.framework.lists.errors.IpBlacklistError;
import com.dorvaren.unityclient.desktop.framework.lists.errors.OverrideError;
import com.dorvaren.unityclient.desktop.framework.messages.EncryptedMessage;
import com.dorvaren.unityclient.desktop.framework.messages.TitledMessage;
import com.dorvaren.unityclient.desktop.framework.util.CalendarDate;
import com.dorvaren.unityclient.desktop.framework.status.DescriptorBase;
import com.dorvaren.unityclient.desktop.framework.status.FlaggedStatus;
import com.dorvaren.unityclient.desktop.framework.status.KeepAliveStatus;
import com.dorvaren.unityclient.desktop.framework.status.StatusRecord;
import com.dorvaren.unityclient.desktop.framework.status.StatusUpdate;
import com.dorvaren.unityclient.desktop.framework.status.TimedStatus;
import com.dorvaren.unityclient.desktop.framework.status.command.AddScheduledStatusCommand;
import com.dorvaren.unityclient.desktop.framework.status.command.ClearStatusCommand;
import com.dorvaren.unityclient.desktop.framework.status.command.ListScheduledStatusesCommand;
import com.dorvaren.unityclient.desktop.framework.status.command.Register2Command;
import com.dorvaren.unityclient.desktop.framework.status.command.RemoveScheduledStatusCommand;
import com.dorvaren.unityclient.desktop.framework.status.command.SetStatusCommand;
import com.dorvaren.unityclient.desktop.aspects.DesCipher;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The logTrace and logException calls used throughout come from the LoggingException superclass,
 * since this class does not define them.
 */
public class TextMessageCodec extends LoggingException {
    /**
     * One cipher instance serves several uses: the Register2Command CheckSum value, the encrypted
     * status strings, and message bodies in both directions.
     */
    private final DesCipher checksumHelper;
    private final String noneStatus;
    /**
     * Both formats use the same pattern and differ only in time zone. formatTime parses with the
     * local one and prints with the GMT one. SimpleDateFormat keeps mutable state, and encode and
     * decode are synchronized on this codec, so these shared formats are used by one thread at a
     * time.
     */
    private final DateFormat localDateFormat;
    private final DateFormat gmtDateFormat;
    /**
     * Matches the decrypted form of strings built by formatScheduledStatus, which have an empty ID
     * and empty end fields. scheduledStatusPattern matches the fully filled form built by
     * formatStatusRange.
     */
    private final Pattern statusPattern;
    private final Pattern scheduledStatusPattern;
    /**
     * Header names written before ": " on each line. decode compares incoming keys against the
     * same fields, so renaming one changes both directions.
     */
    private String commandKey = "Command";
    private String groupKey = "Group";
    private String loginIdKey = "LoginID";
    private String checkSumKey = "CheckSum";
    private String productNameKey = "ProductName";
    private String extensionKey = "Extension";
    private String statusKey = "Status";
    private String idKey = "Id";
    private String overrideKey = "Override";
    private String startKey = "Start";
    private String endKey = "End";
    private String senderKey = "Sender";
    private String dateTimeKey = "DateTime";
    private String extensionsKey = "Extensions";
    /**
     * Despite its name, this width is used for month, day, hour and minute. For example, 7 is
     * padded to "07", while yearFormat pads a year to four digits.
     */
    private String dayFormat = "%02d";
    private String yearFormat = "%04d";


    public TextMessageCodec() {
        checksumHelper = new DesCipher();
        noneStatus = "none";
        localDateFormat = new SimpleDateFormat("yyyy-MM-dd:HH:mm:ss");
        gmtDateFormat = new SimpleDateFormat("yyyy-MM-dd:HH:mm:ss");
        statusPattern = Pattern.compile("ID=;CurrentStatus=(.*);StartDay=(.*);StartMonth=(.*);StartYear=(.*);StartHour=(.*);StartMinute=(.*);EndDay=;EndMonth=;EndYear=;EndHour=;EndMinute=;");
        scheduledStatusPattern = Pattern.compile("ID=(.*);CurrentStatus=(.*);StartDay=(.*);StartMonth=(.*);StartYear=(.*);StartHour=(.*);StartMinute=(.*);EndDay=(.*);EndMonth=(.*);EndYear=(.*);EndHour=(.*);EndMinute=(.*);");
        localDateFormat.setTimeZone(TimeZone.getDefault());
        gmtDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

    }

    /**
     * Writes the Command line first because decode rejects any input whose first line is not a
     * Command key. A message of a type not listed below leaves sb null. The final append then
     * throws, and the catch reports it as an IllegalArgumentException.
     */
    public synchronized String encode(DescriptorBase message) {
        try {
            logTrace(this.getClass().getName(), "encode" + "(message=" + message.getName() + ")", "Entry");
            StringBuilder sb = null;
            if (message instanceof Register2Command) {
                Register2Command msg = (Register2Command) message;
                sb = new StringBuilder();
                appendLine(commandKey, msg.getName(), sb);
                appendLine(groupKey, msg.getUsername().toString(), sb);
                appendLine(loginIdKey, msg.getEmail().toString(), sb);
                // The CheckSum value is the encrypted form of the same email string sent in clear
                // as LoginID.
                appendLine(checkSumKey, checksumHelper.encrypt(msg.getEmail().toString()), sb);
                appendLine(productNameKey, msg.getDeviceId().toString(), sb);
            } else if (message instanceof KeepAliveStatus) {
                sb = new StringBuilder();
                appendLine(commandKey, message.getName(), sb);
            } else if (message instanceof SetStatusCommand) {
                SetStatusCommand msg = (SetStatusCommand) message;
                sb = new StringBuilder();
                appendLine(commandKey, msg.getName(), sb);
                appendLine(extensionKey, msg.getStatusId(), sb);
                // Sends only a start time: getKind() supplies the date, and the encrypted string
                // carries empty end fields. Override is always sent as "true" for this command.
                appendLine(statusKey, formatScheduledStatus(msg.getStatus().getKind(), msg.getStatus().getName()), sb);
                appendLine(overrideKey, String.valueOf(true), sb);
            } else if (message instanceof AddScheduledStatusCommand) {
                AddScheduledStatusCommand msg = (AddScheduledStatusCommand) message;
                sb = new StringBuilder();
                appendLine(commandKey, msg.getName(), sb);
                appendLine(extensionKey, msg.getStatusId(), sb);
                // getKind() is the range start and getSchedule() its end. Those same two dates
                // feed the Start and End lines, and the label appears both inside the encrypted
                // range and in clear as Id.
                appendLine(statusKey, formatStatusRange(msg.getStatus().getKind(), msg.getStatus().getSchedule(), msg.getStatus().getName(), msg.getStatus().getLabel()), sb);
                appendLine(idKey, msg.getStatus().getLabel(), sb);
                // Start times get seconds "01" and end times "00", and both are converted from
                // local time to GMT before sending.
                appendLine(startKey, formatTime(msg.getStatus().getKind(), true), sb);
                appendLine(endKey, formatTime(msg.getStatus().getSchedule(), false), sb);
            } else if (message instanceof ListScheduledStatusesCommand) {
                ListScheduledStatusesCommand msg = (ListScheduledStatusesCommand) message;
                sb = new StringBuilder();
                appendLine(commandKey, msg.getName(), sb);
                appendLine(extensionKey, msg.getAccountId(), sb);
                // The from and to dates are converted to GMT the same way as for scheduled
                // statuses, with seconds 01 and 00.
                appendLine(startKey, formatTime(msg.getFrom(), true), sb);
                appendLine(endKey, formatTime(msg.getTo(), false), sb);
            } else if (message instanceof RemoveScheduledStatusCommand) {
                RemoveScheduledStatusCommand msg = (RemoveScheduledStatusCommand) message;
                sb = new StringBuilder();
                appendLine(commandKey, msg.getName(), sb);
                appendLine(extensionKey, msg.getStatusId(), sb);
                // For this command the Id line carries the account id, while Extension carries the
                // status id.
                appendLine(idKey, msg.getAccountId(), sb);
            } else if (message instanceof ClearStatusCommand) {
                ClearStatusCommand msg = (ClearStatusCommand) message;
                sb = new StringBuilder();
                appendLine(commandKey, msg.getName(), sb);
                appendLine(extensionKey, msg.getStatusId(), sb);
            } else if (message instanceof TitledMessage) {
                TitledMessage msg = (TitledMessage) message;
                sb = new StringBuilder();
                appendLine(commandKey, msg.getName(), sb);
                appendLine(idKey, msg.getId().toString(), sb);
                appendLine(senderKey, msg.getSender().toString(), sb);
                // current time in .NET ticks
                appendLine(dateTimeKey, System.currentTimeMillis() * 10000 + 621355968000000000L + "", sb);
                appendLine(extensionsKey, joinSet(msg.getExtensions()), sb);
                // The text goes last because its Length header must be followed directly by the
                // encrypted body.
                appendLength(msg.getText(), sb);
            }
            // Adds the blank line that ends the message. decode's list loops and hasExtraLine rely
            // on an empty line to find the end.
            sb.append("\n");
            logTrace(this.getClass().getName(), "encode" + "(message=" + message.getName() + ")", "Exit");
            return sb.toString();
        } catch (Exception e) {
            // The rethrown exception does not chain e. Its text holds the message name and the
            // stack trace elements turned into a string.
            logException(this.getClass().getName(), "encode" + "(message=" + message.getName() + ")", e, "Problem durning encoding message");
            throw new IllegalArgumentException("Problem during encoding messsage >> " + message.getName() + Arrays.toString(e.getStackTrace()));
        }

    }

    private void appendLine(final String key, final String value, final StringBuilder sb) {
        sb.append(key)
                .append(": ")
                .append(value)
                .append("\n");
    }

    /**
     * Builds the local time text, for example hour 9 and minute 5 as a start become ":09:05:01".
     * localDateFormat reads that text in the default zone, and gmtDateFormat writes the same
     * instant. In a zone two hours ahead of GMT, 09:05:01 comes out as 07:05:01. The result keeps
     * the yyyy-MM-dd:HH:mm:ss layout.
     */
    private String formatTime(CalendarDate date, boolean start) throws ParseException {
        StringBuilder sb = new StringBuilder();
        sb.append(String.format(yearFormat, date.getYear())).append("-").append(String.format(dayFormat, date.getMonth())).append("-")
                .append(String.format(dayFormat, date.getDay())).append(":")
                .append(String.format(dayFormat, date.getHour())).append(":")
                .append(String.format(dayFormat, date.getMinute())).append(":")
                .append(start ? "01" : "00");
        String localTime = sb.toString();
        return gmtDateFormat.format(localDateFormat.parseObject(localTime));
    }

    /**
     * The plain text follows statusPattern field for field, so parseStatus can read it back after
     * decryption. Only the encrypted string is returned.
     */
    private String formatScheduledStatus(CalendarDate date, String status) {
        StringBuilder sb = new StringBuilder();
        sb.append("ID=;CurrentStatus=").append(status).append(";")
                .append("StartDay=").append(String.format(dayFormat, date.getDay())).append(";")
                .append("StartMonth=").append(String.format(dayFormat, date.getMonth())).append(";")
                .append("StartYear=").append(String.format(yearFormat, date.getYear())).append(";")
                .append("StartHour=").append(String.format(dayFormat, date.getHour())).append(";")
                .append("StartMinute=").append(String.format(dayFormat, date.getMinute())).append(";")
                .append("EndDay=").append(";")
                .append("EndMonth=").append(";")
                .append("EndYear=").append(";")
                .append("EndHour=").append(";")
                .append("EndMinute=").append(";");
        return checksumHelper.encrypt(sb.toString());
    }

    /**
     * Fills every field of the layout that scheduledStatusPattern expects: ID, status, five start
     * fields and five end fields. parseStatus can then rebuild both dates after decryption.
     */
    private String formatStatusRange(CalendarDate from, CalendarDate to, String status, String id) {
        StringBuilder sb = new StringBuilder();
        sb.append("ID=").append(id).append(";CurrentStatus=").append(status).append(";")
                .append("StartDay=").append(String.format(dayFormat, from.getDay())).append(";")
                .append("StartMonth=").append(String.format(dayFormat, from.getMonth())).append(";")
                .append("StartYear=").append(String.format(yearFormat, from.getYear())).append(";")
                .append("StartHour=").append(String.format(dayFormat, from.getHour())).append(";")
                .append("StartMinute=").append(String.format(dayFormat, from.getMinute())).append(";")
                .append("EndDay=").append(String.format(dayFormat, to.getDay())).append(";")
                .append("EndMonth=").append(String.format(dayFormat, to.getMonth())).append(";")
                .append("EndYear=").append(String.format(yearFormat, to.getYear())).append(";")
                .append("EndHour=").append(String.format(dayFormat, to.getHour())).append(";")
                .append("EndMinute=").append(String.format(dayFormat, to.getMinute())).append(";");
        return checksumHelper.encrypt(sb.toString());

    }

    /**
     * Joins the set with commas in its iteration order, then drops the final comma. An empty set
     * gives an empty string, and a single entry gives just that entry.
     */
    private String joinSet(final Set<String> strings) {
        final StringBuilder b = new StringBuilder();
        for (final String s : strings) {
            b.append(s).append(",");
        }
        if (b.length() > 0) {
            b.delete(b.length() - 1, b.length());
        }
        return b.toString();
    }

    /**
     * The Length value counts the characters of the encrypted text, not the plain text. decode's
     * readBody takes exactly that many characters as the body.
     */
    private void appendLength(final CharSequence value, final StringBuilder sb) {
        final String s = checksumHelper.encrypt(value.toString());
        appendLine("Length", Integer.toString(s.length()), sb);
        sb.append(s)
                .append("\n");
    }

    /**
     * Returns null when the Command value matches none of the branches below. Any exception inside
     * the try, including a NullPointerException from a line without ": ", is reported as an
     * IllegalArgumentException that holds the whole input and the unread rest.
     */
    public synchronized DescriptorBase decode(final CharSequence inputMessage) {
        logTrace(this.getClass().getName(), "decode" + "(inputMessage=" + ")", "Entry");
        final LineIterator it = new LineIterator(inputMessage);
        // Set true by every branch that consumes a closing empty line. When it stays false, the
        // method returns from inside the try, before the exit trace is logged.
        boolean extraLine = false;
        DescriptorBase message = null;
        try {
            final CharSequence c = it.nextLine();
            final LineParser p = new LineParser(c);
            // LineParser leaves key null when the line has no ": ". That case falls through to the
            // "No command found" exception.
            if (p.key != null && commandKey.contentEquals(p.key)) {

                // Reads one contact update per line until an empty line. Only the key
                // "Add-Contact" means ADD, and any other key is treated as REMOVE.
                if ("ContactList2".contentEquals(p.value)) {
                    final List<StatusUpdate> updates = new ArrayList<StatusUpdate>();
                    CharSequence line = it.nextLine();
                    while (line.length() > 0) {
                        LineParser lp = new LineParser(line);
                        // A value with exactly one space gives two parts and uses the two-argument
                        // StatusUpdate. Otherwise only the first part is kept: "a b c" keeps "a",
                        // and a value with no space keeps the whole value.
                        String[] split = lp.value.toString().split(" ");
                        if (split.length == 2) {
                            if ("Add-Contact".contentEquals(lp.key)) {
                                updates.add(new StatusUpdate(StatusUpdate.Action.ADD, split[0], split[1]));
                            } else {
                                updates.add(new StatusUpdate(StatusUpdate.Action.REMOVE, split[0], split[1]));
                            }
                        } else {
                            if ("Add-Contact".contentEquals(lp.key)) {
                                updates.add(new StatusUpdate(StatusUpdate.Action.ADD, split[0]));
                            } else {
                                updates.add(new StatusUpdate(StatusUpdate.Action.REMOVE, split[0]));
                            }
                        }
                        line = it.nextLine();
                    }
                    message = new ContactList(updates);
                    extraLine = true;
                } else if ("StatusList".contentEquals(p.value)) {
                    // Each line's value is "<id> <status>". The status is either the literal
                    // "none", which becomes a record with a null status, or an encrypted string
                    // decoded by parseStatus.
                    final StatusList s = new StatusList();
                    CharSequence l = it.nextLine();
                    while (l.length() > 0) {
                        final LineParser lp = new LineParser(l);
                        String[] split = lp.value.toString().split(" ");

                        if (split[1].contentEquals(noneStatus)) {
                            s.getEntries().add(new StatusRecord(split[0], null));

                        } else {
                            s.getEntries().add(parseStatus(split[0], split[1]));
                        }
                        l = it.nextLine();
                    }
                    message = s;
                    extraLine = true;
                } else if ("ScheduledStatusList".contentEquals(p.value)) {
                    // Each line's value is "<encrypted range> <label>". parseStatus is called with
                    // a null id, and only its recipient, from and to are copied into the
                    // TimedStatus along with the label.
                    List<TimedStatus> statuses = new ArrayList<TimedStatus>();
                    StatusRecord statusRecord = null;
                    CharSequence l = it.nextLine();
                    while (l.length() > 0) {
                        final LineParser lp = new LineParser(l);
                        String[] split = lp.value.toString().split(" ");
                        statusRecord = parseStatus(null, split[0]);
                        statuses.add(new TimedStatus(statusRecord.getRecipient(), statusRecord.getFrom(), statusRecord.getTo(), split[1]));
                        l = it.nextLine();
                    }
                    message = new ScheduledStatusList(statuses);
                    extraLine = true;
                } else if ("Error".contentEquals(p.value)) {
                    // The line after Command must be a Number line. Codes 1, 6 and 9 map to error
                    // types, code 9 also needs a Description line, and any other number throws.
                    final CharSequence nextValue = expectLine("Number", it);
                    switch (Integer.parseInt(nextValue.toString())) {
                        case 1:
                            message = new InternalError();
                            break;
                        case 6:
                            message = new OverrideError();
                            break;
                        case 9:
                            message = new IpBlacklistError(expectLine("Description", it).toString());
                            break;
                        default: throw new IllegalArgumentException("Error no not defined");
                    }
                    // Skips any remaining lines of the error up to and including the empty line
                    // that ends it.
                    CharSequence l = it.nextLine();
                    while (l.length() > 0) {
                        l = it.nextLine();
                    }
                    extraLine = true;
                } else if ("Message".contentEquals(p.value)) {
                    // These headers are read in a fixed order through expectLine, which throws if
                    // a key differs. The order is Id, Sender, Share, Extensions and Length.
                    // Message2 uses the same order but has DateTime in place of Share.
                    final CharSequence id = expectLine(idKey, it);
                    final String sender = expectLine(senderKey, it).toString();
                    final boolean share = Boolean.parseBoolean(expectLine("Share", it).toString());
                    final Set<String> extensions = parseExtensions(it);
                    final int length = Integer.parseInt(expectLine("Length", it).toString());
                    // The body is taken by character count rather than by line, so line breaks
                    // inside the encrypted text do not end it.
                    final CharSequence text = readBody(it, inputMessage, length);
                    extraLine = hasExtraLine(it);
                    // Besides the decrypted text, the message stores the raw input from the start
                    // up to the iterator's position after the optional closing line.
                    message = new EncryptedMessage(checksumHelper.decrypt(text.toString()), extensions, inputMessage.subSequence(0, it.getPosition()), id, sender, share, length);
                } else if ("Message2".contentEquals(p.value)) {
                    final CharSequence id = expectLine(idKey, it);
                    final CharSequence sender = expectLine(senderKey, it);
                    final CharSequence dateTime = expectLine(dateTimeKey, it);
                    final Set<String> extension = parseExtensions(it);
                    final int length = Integer.parseInt(expectLine("Length", it).toString());
                    final CharSequence text = readBody(it, inputMessage, length);
                    extraLine = hasExtraLine(it);
                    message = new TitledMessage(checksumHelper.decrypt(text.toString()), extension, inputMessage.subSequence(0, it.getPosition()), id, sender,
                            dateTime.toString(), length);
                }
                if (!extraLine) {
                    return message;
                }
            } else {
                // A first line that is not a Command header ends decoding here; the catch below
                // wraps this exception again.
                throw new IllegalArgumentException("No command found for line " + c);
            }
            logTrace(this.getClass().getName(), "decode" + "(inputMessage=" + ")", "Exit");
        } catch (Exception e) {
            logException(this.getClass().getName(), "decode" + "(inputMessage=" + ")", e, "Problem durning decoding message");
            throw new IllegalArgumentException("Problem with message: " + inputMessage + " at "
                    + inputMessage.subSequence(it.getPosition(), inputMessage.length()), e);
        }
        return message;
    }

    /**
     * Returns false at the end of input and true after consuming one empty line. A non-empty line
     * there throws, so a message must end at its body or be followed by an empty line.
     */
    private boolean hasExtraLine(final LineIterator it) {
        if (it.hasNext()) {
            CharSequence l = it.nextLine();
            if (l.length() > 0) {
                throw new IllegalStateException("Found extra line at end of message: " + l.toString());
            }
            return true;
        }
        return false;
    }


    /**
     * Consumes exactly one line. Because a line without ": " leaves the key null, a missing line
     * separator is reported as "read null".
     */
    private CharSequence expectLine(final String key, final LineIterator it) {
        final LineParser p = new LineParser(it.nextLine());
        if (p.key == null || !key.contentEquals(p.key)) {
            throw new IllegalArgumentException("Expected " + key + " but read " + p.key);
        }
        return p.value;
    }


    /**
     * Splits a line at its first ": ". For "Status: a: b" the key is "Status" and the value is "a:
     * b". If no separator exists, key and value both stay null.
     */
    private final class LineParser {
        private CharSequence key;
        private CharSequence value;

        private LineParser(final CharSequence line) {
            final int l = line.length();
            // The loop stops one character before the end, so a trailing ":" with no space after
            // it does not count as a separator.
            for (int i = 0; i + 1 < l; i++) {
                if (line.charAt(i) == ':' && line.charAt(i + 1) == ' ') {
                    key = line.subSequence(0, i);
                    value = line.subSequence(i + 2, l);
                    return;
                }
            }
        }
    }

    /**
     * Takes length characters starting at the iterator's current position, then moves the iterator
     * past them so the next read starts after the body. subSequence throws if length runs past the
     * end of the input, and decode reports that as a parse failure.
     */
    private CharSequence readBody(final LineIterator it, final CharSequence inputMessage, final int length) {
        final CharSequence body = inputMessage.subSequence(it.getPosition(), it.getPosition() + length);
        it.setPosition(it.getPosition() + length);
        return body;
    }

    /**
     * The single-start form is tried first. Its pattern needs a literal "ID=;" and empty end
     * fields, so a range string with an ID or end values never matches it. For both forms, each
     * CalendarDate receives day, month, year, hour, minute and 0 in that order. Returns null when
     * neither pattern matches.
     */
    private StatusRecord parseStatus(String id, String status) {
        Matcher m = statusPattern.matcher(checksumHelper.decrypt(status));
        if (m.find()) {
            CalendarDate date = new CalendarDate(Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)),
                    Integer.parseInt(m.group(4)), Integer.parseInt(m.group(5)), Integer.parseInt(m.group(6)), 0);
            // A status read in this single-start form is wrapped as a FlaggedStatus with the flag
            // set to true.
            FlaggedStatus flaggedStatus = new FlaggedStatus(m.group(1), date, true);
            return new StatusRecord(id, flaggedStatus);
        }
        m = scheduledStatusPattern.matcher(checksumHelper.decrypt(status));
        if (m.find()) {
            CalendarDate from = new CalendarDate(Integer.parseInt(m.group(3)), Integer.parseInt(m.group(4)),
                    Integer.parseInt(m.group(5)), Integer.parseInt(m.group(6)), Integer.parseInt(m.group(7)), 0);
            CalendarDate to = new CalendarDate(Integer.parseInt(m.group(8)), Integer.parseInt(m.group(9)),
                    Integer.parseInt(m.group(10)), Integer.parseInt(m.group(11)), Integer.parseInt(m.group(12)), 0);
            // Group 1 is the ID and group 2 the status name. Groups 3 to 7 build the start date
            // and groups 8 to 12 the end date.
            return new StatusRecord(id, m.group(2), from, to, m.group(1));
        }
        return null;

    }

    /**
     * Reads the next line as the Extensions header and returns its items as a set, so duplicate
     * names collapse into one.
     */
    private Set<String> parseExtensions(LineIterator iterator) {
        final LineParser lp = new LineParser(iterator.nextLine());
        // This check only runs when the JVM has assertions enabled. Without them, a line with a
        // different key is still read as the extension list.
        assert extensionsKey.contentEquals(lp.key);
        Set<String> extensions = new HashSet<String>();
        // Both spaces and commas separate items, so "a,b", "a, b" and "a b" each give {a, b}. An
        // empty value gives an empty set.
        StringTokenizer st = new StringTokenizer(lp.value.toString(), " ,");
        while (st.hasMoreTokens()) {
            extensions.add(st.nextToken());
        }
        return extensions;
    }

}
