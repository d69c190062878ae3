/*
 * Lists DataPresensi entries in a RecyclerView, one list_viewpresensi row each, with the day,
 * month-year, a remark and the arrival and leave times. Views are found once in the holder
 * constructor. onBindViewHolder copies the five text values from the list entry at that position,
 * so a recycled row always shows its current entry.
 */
package dmu.sidikmu._adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dmu.sidikmu.R;
import dmu.sidikmu._modul.DataPresensi;

import java.util.List;

public class AdapterPresensi extends RecyclerView.Adapter<AdapterPresensi.HolderDataPresensi> {

    private Context ctx;
    private List<DataPresensi> mList;

    public AdapterPresensi(Context ctx, List<DataPresensi> mList) {
        this.ctx = ctx;
        this.mList = mList;
    }

    @Override
    public HolderDataPresensi onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_viewpresensi, parent, false);
        return new HolderDataPresensi(layout);
    }

    @Override
    public void onBindViewHolder(HolderDataPresensi holder, int position) {
        // RecyclerView gives a position below getItemCount(), which is mList.size(), so get()
        // stays in range.
        DataPresensi dp = mList.get(position);
        holder.tgl.setText(dp.getTgl());
        holder.bulan_tahun.setText(dp.getBulan_tahun());
        holder.keterangan.setText(dp.getKeterangan());
        holder.datang.setText(dp.getDatang());
        holder.pulang.setText(dp.getPulang());
        // The bound entry is kept on the holder, in the same way as the other adapters.
        holder.dm = dp;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class HolderDataPresensi extends RecyclerView.ViewHolder {

        TextView id_presensi, tgl, bulan_tahun, keterangan, datang, pulang;
        DataPresensi dm;

        public HolderDataPresensi(View view) {
            super(view);
            // Only five of the declared TextViews are looked up here, and each id must exist in
            // list_viewpresensi.
            tgl = view.findViewById(R.id.tvTgl);
            bulan_tahun = view.findViewById(R.id.tvBulantahun);
            keterangan = view.findViewById(R.id.tvKeterangan);
            datang = view.findViewById(R.id.tvDatang);
            pulang = view.findViewById(R.id.tvPulang);
        }
    }
}
