/*
 * Carries one forecast payload between Android components as a Parcel: a match schedule entry,
 * score options grouped into defeat, draw and win lists of odds entries, a pair of counts, and the
 * current time. Each type writes its fields in a fixed order in writeToParcel. It reads them back
 * in that same order twice: in its protected Parcel constructor, which its CREATOR calls, and in
 * readFromParcel, which refills an existing instance. The outer class nests three child objects
 * with writeParcelable, so each child's own writeToParcel and CREATOR decide the middle of the
 * outer byte stream. Any change to one type's layout must be made in all three of its places at
 * once.
 */
package com.zendedex.xueqiutiyv.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ForecastInfo implements Parcelable {

    private GuessStatisticDTO guessStatistic;
    private ScoreOptionsDTO scoreOptions;
    private LiveGuessDTO liveGuess;
    private List<GuessInfo> guessInfo;
    /**
     * Written last as a raw long, so both readers must take it last, after the three nested
     * objects.
     */
    private long timeNow;

    public List<GuessInfo> getGuessInfo() {
        return guessInfo;
    }

    public void setGuessInfo(List<GuessInfo> guessInfo) {
        this.guessInfo = guessInfo;
    }

    public LiveGuessDTO getLiveGuess() {
        return liveGuess;
    }

    public void setLiveGuess(LiveGuessDTO liveGuess) {
        this.liveGuess = liveGuess;
    }

    public ScoreOptionsDTO getScoreOptions() {
        return scoreOptions;
    }

    public void setScoreOptions(ScoreOptionsDTO scoreOptions) {
        this.scoreOptions = scoreOptions;
    }

    public GuessStatisticDTO getGuessStatistic() {
        return guessStatistic;
    }

    public void setGuessStatistic(GuessStatisticDTO guessStatistic) {
        this.guessStatistic = guessStatistic;
    }

    public long getTimeNow() {
        return timeNow;
    }

    public void setTimeNow(long timeNow) {
        this.timeNow = timeNow;
    }

    /**
     * Returns 0 because no field holds a file descriptor, the only content flag Parcelable
     * defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes liveGuess, scoreOptions and guessStatistic in that order through writeParcelable,
     * which records each child's class name before calling its writeToParcel, and then timeNow.
     * The Parcel stores no field names, so this sequence is the whole format, and the constructor
     * and readFromParcel must follow it exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Passing the caller's flags on means each child is written under the same flags as this
        // object.
        dest.writeParcelable(this.liveGuess, flags);
        dest.writeParcelable(this.scoreOptions, flags);
        dest.writeParcelable(this.guessStatistic, flags);
        dest.writeLong(this.timeNow);
    }

    /**
     * Refills this instance from data made by writeToParcel, replacing the three nested objects
     * with newly read ones rather than updating them. The parcel must be positioned at the start
     * of this object's data.
     */
    public void readFromParcel(Parcel source) {
        // Each call uses the nested type's own class loader, so readParcelable can resolve the
        // class name stored by writeParcelable and find that class's CREATOR.
        this.liveGuess = source.readParcelable(LiveGuessDTO.class.getClassLoader());
        this.scoreOptions = source.readParcelable(ScoreOptionsDTO.class.getClassLoader());
        this.guessStatistic = source.readParcelable(GuessStatisticDTO.class.getClassLoader());
        this.timeNow = source.readLong();
    }

    /**
     * Leaves every field at its default, null objects and 0 for timeNow, for callers that fill it
     * through the setters.
     */
    public ForecastInfo() {
    }

    /**
     * Reads the same four values in the same order as writeToParcel. If timeNow were read first,
     * it would be taken from the start of liveGuess's data, and every later read would be shifted.
     */
    protected ForecastInfo(Parcel in) {
        this.liveGuess = in.readParcelable(LiveGuessDTO.class.getClassLoader());
        this.scoreOptions = in.readParcelable(ScoreOptionsDTO.class.getClassLoader());
        this.guessStatistic = in.readParcelable(GuessStatisticDTO.class.getClassLoader());
        this.timeNow = in.readLong();
    }

    /**
     * The Parcelable contract requires this static field, which the framework finds by name to
     * rebuild instances. newArray returns an array of the requested size with every slot null.
     */
    public static final Creator<ForecastInfo> CREATOR = new Creator<ForecastInfo>() {
        @Override
        public ForecastInfo createFromParcel(Parcel source) {
            return new ForecastInfo(source);
        }

        @Override
        public ForecastInfo[] newArray(int size) {
            return new ForecastInfo[size];
        }
    };

    /**
     * Two counts parcelled as consecutive ints, user_num first and total_num second.
     */
    public static class GuessStatisticDTO implements Parcelable {
        private int user_num;
        private int total_num;

        public int getUser_num() {
            return user_num;
        }

        public void setUser_num(int user_num) {
            this.user_num = user_num;
        }

        public int getTotal_num() {
            return total_num;
        }

        public void setTotal_num(int total_num) {
            this.total_num = total_num;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // With user_num 3 and total_num 10 the parcel holds 3 then 10. Both readers take the
            // first int as user_num, so reversing only one side would give user_num 10 and
            // total_num 3.
            dest.writeInt(this.user_num);
            dest.writeInt(this.total_num);
        }

        public void readFromParcel(Parcel source) {
            this.user_num = source.readInt();
            this.total_num = source.readInt();
        }

        public GuessStatisticDTO() {
        }

        protected GuessStatisticDTO(Parcel in) {
            this.user_num = in.readInt();
            this.total_num = in.readInt();
        }

        /**
         * ForecastInfo's readParcelable looks up this field for this class; without it,
         * unparcelling the outer object throws.
         */
        public static final Creator<GuessStatisticDTO> CREATOR = new Creator<GuessStatisticDTO>() {
            @Override
            public GuessStatisticDTO createFromParcel(Parcel source) {
                return new GuessStatisticDTO(source);
            }

            @Override
            public GuessStatisticDTO[] newArray(int size) {
                return new GuessStatisticDTO[size];
            }
        };
    }

    /**
     * 比分选项
     */
    public static class ScoreOptionsDTO implements Parcelable {
        /**
         * The three entry types have identical fields and parcel layouts and differ only by class.
         */
        private List<DefeatDTO> defeat;
        private List<DrawDTO> draw;
        private List<WinDTO> win;

        public List<DefeatDTO> getDefeat() {
            return defeat;
        }

        public void setDefeat(List<DefeatDTO> defeat) {
            this.defeat = defeat;
        }

        public List<DrawDTO> getDraw() {
            return draw;
        }

        public void setDraw(List<DrawDTO> draw) {
            this.draw = draw;
        }

        public List<WinDTO> getWin() {
            return win;
        }

        public void setWin(List<WinDTO> win) {
            this.win = win;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * writeList stores each list's size and then every element through writeValue, which tags
         * Parcelable elements with their class name. The three lists therefore sit one after
         * another in the order defeat, draw, win.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeList(this.defeat);
            dest.writeList(this.draw);
            dest.writeList(this.win);
        }

        /**
         * readList appends into the list it is given, so each field is first set to a fresh
         * ArrayList; reusing the old list would leave its earlier entries ahead of the parcelled
         * ones.
         */
        public void readFromParcel(Parcel source) {
            this.defeat = new ArrayList<DefeatDTO>();
            // The element class loader lets readList resolve the class name stored with each
            // element.
            source.readList(this.defeat, DefeatDTO.class.getClassLoader());
            this.draw = new ArrayList<DrawDTO>();
            source.readList(this.draw, DrawDTO.class.getClassLoader());
            this.win = new ArrayList<WinDTO>();
            source.readList(this.win, WinDTO.class.getClassLoader());
        }

        public ScoreOptionsDTO() {
        }

        /**
         * Same order and fresh-list rule as readFromParcel above.
         */
        protected ScoreOptionsDTO(Parcel in) {
            this.defeat = new ArrayList<DefeatDTO>();
            in.readList(this.defeat, DefeatDTO.class.getClassLoader());
            this.draw = new ArrayList<DrawDTO>();
            in.readList(this.draw, DrawDTO.class.getClassLoader());
            this.win = new ArrayList<WinDTO>();
            in.readList(this.win, WinDTO.class.getClassLoader());
        }

        /**
         * Used when ScoreOptionsDTO is nested inside ForecastInfo through readParcelable.
         */
        public static final Creator<ScoreOptionsDTO> CREATOR = new Creator<ScoreOptionsDTO>() {
            @Override
            public ScoreOptionsDTO createFromParcel(Parcel source) {
                return new ScoreOptionsDTO(source);
            }

            @Override
            public ScoreOptionsDTO[] newArray(int size) {
                return new ScoreOptionsDTO[size];
            }
        };

        /**
         * One score option with its odds, parcelled as guessId and id as ints, odds as a double,
         * then score as a string.
         */
        public static class DefeatDTO implements Parcelable {

            private int guessId;
            private int id;
            private double odds;
            private String score;

            public int getGuessId() {
                return guessId;
            }

            public void setGuessId(int guessId) {
                this.guessId = guessId;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public double getOdds() {
                return odds;
            }

            public void setOdds(double odds) {
                this.odds = odds;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The sequence is two ints, a double, then a string. The readers must call readInt
                // twice, then readDouble, then readString, since a type mismatch at any position
                // misreads every value after it.
                dest.writeInt(this.guessId);
                dest.writeInt(this.id);
                dest.writeDouble(this.odds);
                dest.writeString(this.score);
            }

            public void readFromParcel(Parcel source) {
                this.guessId = source.readInt();
                this.id = source.readInt();
                this.odds = source.readDouble();
                this.score = source.readString();
            }

            public DefeatDTO() {
            }

            /**
             * Mirrors writeToParcel field for field; readFromParcel above repeats the same
             * sequence on an existing instance.
             */
            protected DefeatDTO(Parcel in) {
                this.guessId = in.readInt();
                this.id = in.readInt();
                this.odds = in.readDouble();
                this.score = in.readString();
            }

            /**
             * readList in ScoreOptionsDTO reaches this CREATOR through the class name stored with
             * each element.
             */
            public static final Creator<DefeatDTO> CREATOR = new Creator<DefeatDTO>() {
                @Override
                public DefeatDTO createFromParcel(Parcel source) {
                    return new DefeatDTO(source);
                }

                @Override
                public DefeatDTO[] newArray(int size) {
                    return new DefeatDTO[size];
                }
            };
        }

        /**
         * Same fields and parcel order as DefeatDTO. Each class keeps its own copy of the read and
         * write code, so a change to one layout does not carry over to the others.
         */
        public static class DrawDTO implements Parcelable {

            private int guessId;
            private int id;
            private double odds;
            private String score;

            public int getGuessId() {
                return guessId;
            }

            public void setGuessId(int guessId) {
                this.guessId = guessId;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public double getOdds() {
                return odds;
            }

            public void setOdds(double odds) {
                this.odds = odds;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Order guessId, id, odds, score must stay matched with the constructor and
                // readFromParcel below.
                dest.writeInt(this.guessId);
                dest.writeInt(this.id);
                dest.writeDouble(this.odds);
                dest.writeString(this.score);
            }

            public void readFromParcel(Parcel source) {
                this.guessId = source.readInt();
                this.id = source.readInt();
                this.odds = source.readDouble();
                this.score = source.readString();
            }

            public DrawDTO() {
            }

            protected DrawDTO(Parcel in) {
                this.guessId = in.readInt();
                this.id = in.readInt();
                this.odds = in.readDouble();
                this.score = in.readString();
            }

            public static final Creator<DrawDTO> CREATOR = new Creator<DrawDTO>() {
                @Override
                public DrawDTO createFromParcel(Parcel source) {
                    return new DrawDTO(source);
                }

                @Override
                public DrawDTO[] newArray(int size) {
                    return new DrawDTO[size];
                }
            };
        }

        /**
         * Third copy of the same four-field layout used by DefeatDTO and DrawDTO.
         */
        public static class WinDTO implements Parcelable {

            private int guessId;
            private int id;
            private double odds;
            private String score;

            public int getGuessId() {
                return guessId;
            }

            public void setGuessId(int guessId) {
                this.guessId = guessId;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public double getOdds() {
                return odds;
            }

            public void setOdds(double odds) {
                this.odds = odds;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Order guessId, id, odds, score must stay matched with the constructor and
                // readFromParcel below.
                dest.writeInt(this.guessId);
                dest.writeInt(this.id);
                dest.writeDouble(this.odds);
                dest.writeString(this.score);
            }

            public void readFromParcel(Parcel source) {
                this.guessId = source.readInt();
                this.id = source.readInt();
                this.odds = source.readDouble();
                this.score = source.readString();
            }

            public WinDTO() {
            }

            protected WinDTO(Parcel in) {
                this.guessId = in.readInt();
                this.id = in.readInt();
                this.odds = in.readDouble();
                this.score = in.readString();
            }

            public static final Creator<WinDTO> CREATOR = new Creator<WinDTO>() {
                @Override
                public WinDTO createFromParcel(Parcel source) {
                    return new WinDTO(source);
                }

                @Override
                public WinDTO[] newArray(int size) {
                    return new WinDTO[size];
                }
            };
        }
    }

    /**
     * 赛程信息
     */
    public static class LiveGuessDTO implements Parcelable {

        /**
         * Declaration order differs from parcel order; the parcel layout is set by writeToParcel,
         * not by this list.
         */
        private String away_team_logo;
        private String home_team_logo;
        private int guess_status;
        private long open_datetime;
        private String home_team_name;
        private long start_time;
        private String away_team_name;
        private long close_datetime;
        private int guess_id;
        private int guess_type;
        private String event_name;

        /**
         * Prints the same eight fields, in the same order, that writeToParcel writes before the
         * two logo strings.
         */
        @Override
        public String toString() {
            return "LiveGuessDTO{" +
                    "open_datetime=" + open_datetime +
                    ", home_team_name='" + home_team_name + '\'' +
                    ", start_time=" + start_time +
                    ", away_team_name='" + away_team_name + '\'' +
                    ", close_datetime=" + close_datetime +
                    ", guess_id=" + guess_id +
                    ", guess_type=" + guess_type +
                    ", event_name='" + event_name + '\'' +
                    '}';
        }

        public int getGuess_status() {
            return guess_status;
        }

        public void setGuess_status(int guess_status) {
            this.guess_status = guess_status;
        }

        public String getAway_team_logo() {
            return away_team_logo;
        }

        public void setAway_team_logo(String away_team_logo) {
            this.away_team_logo = away_team_logo;
        }

        public String getHome_team_logo() {
            return home_team_logo;
        }

        public void setHome_team_logo(String home_team_logo) {
            this.home_team_logo = home_team_logo;
        }

        public long getOpen_datetime() {
            return open_datetime;
        }

        public void setOpen_datetime(long open_datetime) {
            this.open_datetime = open_datetime;
        }

        public String getHome_team_name() {
            return home_team_name;
        }

        public void setHome_team_name(String home_team_name) {
            this.home_team_name = home_team_name;
        }

        public long getStart_time() {
            return start_time;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public String getAway_team_name() {
            return away_team_name;
        }

        public void setAway_team_name(String away_team_name) {
            this.away_team_name = away_team_name;
        }

        public long getClose_datetime() {
            return close_datetime;
        }

        public void setClose_datetime(long close_datetime) {
            this.close_datetime = close_datetime;
        }

        public int getGuess_id() {
            return guess_id;
        }

        public void setGuess_id(int guess_id) {
            this.guess_id = guess_id;
        }

        public int getGuess_type() {
            return guess_type;
        }

        public void setGuess_type(int guess_type) {
            this.guess_type = guess_type;
        }

        public String getEvent_name() {
            return event_name;
        }

        public void setEvent_name(String event_name) {
            this.event_name = event_name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes, in order: open_datetime, home_team_name, start_time, away_team_name,
         * close_datetime, guess_id, guess_type and event_name. The two logo strings follow last,
         * and both readers repeat this exact sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.open_datetime);
            dest.writeString(this.home_team_name);
            dest.writeLong(this.start_time);
            dest.writeString(this.away_team_name);
            dest.writeLong(this.close_datetime);
            dest.writeInt(this.guess_id);
            dest.writeInt(this.guess_type);
            dest.writeString(this.event_name);

            // The logos come after event_name, and away_team_logo comes before home_team_logo, the
            // reverse of the home-then-away order used for the names. Swapping these two reads
            // would show each team with the other's logo.
            dest.writeString(this.away_team_logo);
            dest.writeString(this.home_team_logo);
        }

        /**
         * Overwrites all ten parcelled fields in place, in the order writeToParcel uses.
         */
        public void readFromParcel(Parcel source) {
            this.open_datetime = source.readLong();
            this.home_team_name = source.readString();
            this.start_time = source.readLong();
            this.away_team_name = source.readString();
            this.close_datetime = source.readLong();
            this.guess_id = source.readInt();
            this.guess_type = source.readInt();
            this.event_name = source.readString();

            this.away_team_logo = source.readString();
            this.home_team_logo = source.readString();
        }

        public LiveGuessDTO() {
        }

        /**
         * Same ten reads as readFromParcel, including the away-then-home logo order.
         */
        protected LiveGuessDTO(Parcel in) {
            this.open_datetime = in.readLong();
            this.home_team_name = in.readString();
            this.start_time = in.readLong();
            this.away_team_name = in.readString();
            this.close_datetime = in.readLong();
            this.guess_id = in.readInt();
            this.guess_type = in.readInt();
            this.event_name = in.readString();

            this.away_team_logo = in.readString();
            this.home_team_logo = in.readString();
        }

        /**
         * ForecastInfo's readParcelable looks up this field to rebuild liveGuess.
         */
        public static final Creator<LiveGuessDTO> CREATOR = new Creator<LiveGuessDTO>() {
            @Override
            public LiveGuessDTO createFromParcel(Parcel source) {
                return new LiveGuessDTO(source);
            }

            @Override
            public LiveGuessDTO[] newArray(int size) {
                return new LiveGuessDTO[size];
            }
        };
    }

    /**
     * 竞猜榜单信息
     */
    public static class GuessInfo implements Parcelable {

        /**
         * Three ints parcelled in declaration order: guess_score_id, user_id, guess_id.
         */
        private int guess_score_id;
        private int user_id;
        private int guess_id;

        public int getGuess_score_id() {
            return guess_score_id;
        }

        public void setGuess_score_id(int guess_score_id) {
            this.guess_score_id = guess_score_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getGuess_id() {
            return guess_id;
        }

        public void setGuess_id(int guess_id) {
            this.guess_id = guess_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // With guess_score_id 7, user_id 42 and guess_id 5 the parcel holds 7, 42, 5, and both
            // readers assign them back in that order.
            dest.writeInt(this.guess_score_id);
            dest.writeInt(this.user_id);
            dest.writeInt(this.guess_id);
        }

        public void readFromParcel(Parcel source) {
            this.guess_score_id = source.readInt();
            this.user_id = source.readInt();
            this.guess_id = source.readInt();
        }

        public GuessInfo() {
        }

        protected GuessInfo(Parcel in) {
            this.guess_score_id = in.readInt();
            this.user_id = in.readInt();
            this.guess_id = in.readInt();
        }

        /**
         * Needed for GuessInfo to be read back through readParcelable, readList or readTypedList.
         */
        public static final Creator<GuessInfo> CREATOR = new Creator<GuessInfo>() {
            @Override
            public GuessInfo createFromParcel(Parcel source) {
                return new GuessInfo(source);
            }

            @Override
            public GuessInfo[] newArray(int size) {
                return new GuessInfo[size];
            }
        };
    }
}
